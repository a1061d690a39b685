/*
 * Wraps one delegate object whose type depends on the role chosen at construction, and implements
 * many unrelated interfaces on top of it. Each method casts the delegate to the type its role
 * needs, so calling a method meant for another role fails with ClassCastException. The roles
 * include Kotlin declaration rendering and accessor creation through a DescriptorPrinter or
 * DeclarationContainer, parsing of terminal escape arguments into cursor and colour hooks, an
 * Android ContentInfo builder and its built result, a per-thread string map, menu and popup
 * callbacks, JSON text written into an OutBuffer, and a ReentrantLock. Methods that serve two
 * roles branch on kind 11 and otherwise treat the delegate as a DescriptorPrinter writing into a
 * StringBuilder.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every interface is implemented by this one class, so which methods can be used depends on which
 * constructor created the instance. The dedicated constructors below fix the kind: 7 for a
 * BottomSheetBehavior, 9 for a ContentInfo builder, 10 for a ContentInfo, 11 for a
 * DeclarationContainer, 17 for an EditText helper, 18 for a TextView helper and 25 for a
 * StreamDecoder.
 */
public class MultiKindWrapper implements MenuPresenterCallback, MenuBuilderCallback, PageListener, NeighborSource, MenuItemHoverListener, ContentInfoBuilder, ContentInfoSource, CharSource, EntryLookup, FunctionCopyBuilder, JsonSink, LockHandle, DescriptorVisitor, ThreadLocalStore {
	// Selects which role this instance plays; the delegate's type depends on it.
	public final int kind;
	/**
	 * Mutable and untyped; each method casts it to the type its role needs, and that cast is the
	 * only check that the instance was built for the role.
	 */
	public Object delegate;
	/**
	 * Stores the pair unchanged, with no check that the delegate's type matches the kind.
	 */
	public MultiKindWrapper(int kind, Object delegate) {
	    this.kind = kind;
	    this.delegate = delegate;
	}
	/**
	 * Creates its own delegate from the kind: 12 gets an empty HashSet, 15 an empty
	 * ConcurrentHashMap with initial capacity 16, 21 gets null, and every other kind a
	 * MapThreadLocal, which the per-thread map methods clear, remove, snapshotMap and setMap need.
	 */
	public MultiKindWrapper(int kind) {
	    this.kind = kind;
	    switch (kind) {
	        case 12:
	            this.delegate = new HashSet<>();
	            break;
	        case 15:
	            this.delegate = new ConcurrentHashMap<>(16);
	            break;
	        case 21:
	            this.delegate = null;
	            break;
	        default:
	            new ThreadLocal<>();
	            this.delegate = new MapThreadLocal(1);
	            break;
	    }
	}
	/**
	 * Consumes the iterator up to and including the first non-null element, so repeated calls read
	 * consecutive values; for example, with 2, null, 7 left, two calls return 2 and then 7. Null
	 * entries are skipped, and running out throws IllegalArgumentException, which the escape
	 * handlers turn into a false result.
	 */
	public static int firstIntOrThrow(Iterator<Object> objects) {
	    while (objects.hasNext()) {
	        Object value = objects.next();
	        if (value != null) return (int) value;
	    }
	    throw new IllegalArgumentException();
	}
	/**
	 * Stricter than intArgOrDefault: an empty list, a null first element, or a first element whose
	 * class is not exactly Integer all throw IllegalArgumentException instead of falling back to a
	 * default.
	 */
	public static int firstIntArg(ArrayList<Object> args) {
	    int i;
	    if (args.size() > 0) {
	        Object arg = args.get(0);
	        if (arg == null) throw new IllegalArgumentException();
	        if (!arg.getClass().equals(Integer.class)) throw new IllegalArgumentException();
	        i = (int) arg;
	    } else {
	        throw new IllegalArgumentException();
	    }
	    return i;
	}
	/**
	 * Returns def when position k is past the end or holds null, so omitted and empty arguments
	 * behave the same; for example, args [null, 5] read with defaults 1 and 1 give 1 and 5.
	 */
	public static int intArgOrDefault(ArrayList<Object> args, int k, int def) {
	    int i;
	    if (args.size() > k) {
	        Object intArg = args.get(k);
	        if (intArg != null) {
	            i = (int) intArg;
	            return i;
	        }
	    }
	    return def;
	}
	/**
	 * Kind 11 builds a property accessor chosen by mutability and receiver shape. Every other kind
	 * appends the property text to obj, which must be a StringBuilder, and returns
	 * Unit.INSTANCE.
	 */
	public Object createAccessor(PropertyDeclaration property, Object obj) {
	    // Kind 11 uses the delegate as a DeclarationContainer and ignores obj. Other kinds use it
	    // as a DescriptorPrinter.
	    switch (this.kind) {
	        case 11:
	            Object accessor;
	            DeclarationContainer container = (DeclarationContainer) this.delegate;
	            property.getClass();
	            Collection collection = property.contextReceivers();
	            collection.getClass();
	            // -1 when context receivers are present, otherwise the number of receivers
	            int n = !collection.isEmpty() ? -1 : ((property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0));
	            // The accessor class is picked from two facts. One is mutability. The other is n,
	            // where -1 means context receivers are present. For example, a mutable property
	            // with both a dispatch and an extension receiver and no context receivers gets n =
	            // 1 + 1 = 2 and so a MutablePropertyTwoReceivers.
	            if (property.mutable) {
	                if (n != -1) {
	                    if (n != 0) {
	                        if (n != 1) {
	                            if (n != 2) {
	                                throw new UnsupportedOperationException("Unsupported property: " + property);
	                            } else {
	                                accessor = new MutablePropertyTwoReceivers(container, property);
	                            }
	                        } else {
	                            accessor = new MutablePropertyOneReceiver(container, property);
	                        }
	                    } else {
	                        accessor = new MutablePropertyNoReceiver(container, property);
	                    }
	                } else {
	                    accessor = new MutablePropertyWithContext(container, property);
	                }
	            } else if (n != -1) {
	                if (n != 0) {
	                    if (n != 1) {
	                        if (n != 2) {
	                            throw new UnsupportedOperationException("Unsupported property: " + property);
	                        } else {
	                            accessor = new PropertyTwoReceivers(container, property);
	                        }
	                    } else {
	                        accessor = new PropertyOneReceiver(container, property);
	                    }
	                } else {
	                    accessor = new PropertyNoReceiver(container, property);
	                }
	            } else {
	                accessor = new PropertyWithContext(container, property);
	            }
	            return accessor;
		    }
		// Non-11 path: obj must be a StringBuilder; the property text is appended to it and the
		// Unit result only signals completion.
		StringBuilder builder = (StringBuilder) obj;
		property.getClass();
		DescriptorPrinter.appendProperty((DescriptorPrinter) this.delegate, property, builder);
		return Unit.INSTANCE;
	}
	/**
	 * Succeeds only when the first argument is a non-null Integer and the second casts to
	 * Character. Otherwise the cast, the null check or a short list throws, because nothing here
	 * is caught.
	 */
	public boolean validateCharSeq(ArrayList<Object> args) {
	    firstIntArg(args);
		((Character)args.get(1)).getClass();
	    return true;
	}
	/**
	 * The FunctionCopyBuilder setters in this class store nothing and return this, so calls can be
	 * chained. Several call getClass on the argument, which makes a null argument throw
	 * NullPointerException.
	 */
	@Override
	public FunctionCopyBuilder selfI(CopyAttribute field) {
	    field.getClass();
	    return this;
	}
	@Override
	public ClassEntry findEntry(ClassRequest key) {
	    key.getClass();
	    ProviderRegistry registry = (ProviderRegistry) this.delegate;
	    QualifiedId classId = key.classId;
	    classId.getClass();
	    ArrayList<Provider> results = new ArrayList<Provider>();
	    registry.collectProviders(classId, results);
	    for (Provider provider : results) {
	        if (provider instanceof DelegatingProvider) {
	            ClassEntry candidate = ((DelegatingProvider) provider).delegate.findEntry(key);
	            if (candidate != null) return candidate;
	        }
	    }
	    return null;
	}
	@Override
	public FunctionCopyBuilder setName(Identifier name) {
	    name.getClass();
	    return this;
	}
	/**
	 * Resolves nested classes recursively. It first resolves the outermost declaring class, then
	 * walks inward, looking each name up in the owner's nested scope. A nested class never falls
	 * back to the package lookup, so it returns null when its owner cannot be resolved or the
	 * classifier found is not a ClassDeclaration.
	 */
	public ClassDeclaration resolveDescriptor(JavaClassHandle javaClass) {
	    JavaClassHandle outerClass;
	    javaClass.getClass();
	    QualifiedId classId = javaClass.qualifiedId();
	    Class declared = javaClass.javaClass.getDeclaringClass();
	    if (declared != null) {
	        outerClass = new JavaClassHandle(declared);
	    } else {
	        outerClass = null;
	    }
	    if (outerClass != null) {
	        ClassDeclaration owner = resolveDescriptor(outerClass);
	        ClassifierScope scope = owner != null ? owner.nestedScope() : null;
	        ClassifierDeclaration classifier = scope != null ? scope.findClassifier(javaClass.name(), LookupSource.FROM_JAVA_LOADER) : null;
	        if (classifier instanceof ClassDeclaration) {
	            return (ClassDeclaration) classifier;
	        }
	    } else if (classId != null) {
	        // Top-level classes use only the first package fragment returned for the class id's
	        // package, and that fragment's class resolver does the lookup.
	        PackageFragment fragment = (PackageFragment) CollectionUtils.firstOrNull(FragmentUtils.toList(((FragmentProvider) this.delegate).fragmentsFor(classId.packageName())));
	        if (fragment != null) {
	            ClassResolver resolver = fragment.context.classResolver;
	            resolver.getClass();
	            return resolver.resolve(javaClass.name(), javaClass);
	        }
	    }
	    return null;
	}
	@Override
	public FunctionCopyBuilder setReturnType(KotlinType type) {
	    type.getClass();
	    return this;
	}
	/**
	 * Attribute, cursor and erase hooks with empty bodies do nothing in this class. handleEscape
	 * still calls them after parsing, so argument validation and the true or false result are the
	 * same whatever the hooks do.
	 */
	public void resetAttributes() throws IOException {
	}
	public void setTitle(String title) {
	}
	@Override
	public FunctionCopyBuilder setKind(int memberKind) {
	    switch (memberKind) {
	        case 0:
	            // Member kind 0 throws NullPointerException. Every other member kind returns this.
	            throw null;
	        case 1:
	            break;
	        default:
	    }
	    return this;
	}
	public void resetState() {
	    FragmentRegistry registry = ((HostController) this.delegate).manager;
	    // Flags are cleared only while a host is attached. The first non-null active fragment
	    // throws IllegalStateException.
	    if (registry.host != null) {
	        registry.stateSaved = false;
	        registry.stopped = false;
	        registry.config.getClass();
	        for (Object element : registry.store.activeFragments()) {
	            if (element == null) continue;
	            throw new IllegalStateException();
	        }
	    }
	}
	@Override
	public FunctionCopyBuilder selfR() {
	    return this;
	}
	@Override
	public FunctionCopyBuilder setOwner(NamedDeclaration owner) {
	    owner.getClass();
	    return this;
	}
	@Override
	public FunctionCopyBuilder selfG(List list) {
	    return this;
	}
	/**
	 * Needs a non-null Integer first argument and a String second argument.
	 */
	public boolean handleTitleSeq(ArrayList<Object> args) {
		String text;
	    // Reads outside the try block, so an invalid first argument throws
	    // IllegalArgumentException to the caller instead of returning false.
	    int comparison = firstIntArg(args);
	    text = (String) args.get(1);
		try {
	    // Only selectors 0 and 2 reach setTitle. Any other selector is accepted silently and also
	    // returns true.
	    if (comparison == 0) {
	        setTitle(text);
	        return true;
	    }
	    if (comparison == 2) {
	        setTitle(text);
	        return true;
	    }
	    return true;
		} catch (IllegalArgumentException e) {
	    	return false;
		}
	}
	public void cursorDown(int delta) throws IOException {
	}
	public void deleteLines(int num) throws IOException {
	}
	public void eraseLine(int mode) throws IOException {
	}
	public void eraseDisplay(int mode) throws IOException {
	}
	public void insertLines(int num) throws IOException {
	}
	/**
	 * Writes delta newline bytes (ASCII 10) to the delegate, which must be an OutputStream; zero
	 * or a negative delta writes nothing.
	 */
	public void cursorNextLine(int delta) throws IOException {
		int c;
		for (c = 0; c < delta; ++c) {
			((OutputStream)delegate).write(10);
		}
	}
	/**
	 * Moves forward by writing delta space bytes (ASCII 32) rather than a cursor sequence; zero or
	 * a negative delta writes nothing.
	 */
	public void cursorForward(int delta) throws IOException {
		int c;
		for (c = 0; c < delta; ++c) {
			((OutputStream)delegate).write(32);
		}
	}
	public void cursorPrevLine(int delta) throws IOException {
	}
	public void cursorUp(int delta) throws IOException {
	}
	// Dispatches a CSI command character with its parsed arguments; false when the arguments are invalid.
	public boolean handleEscape(ArrayList<Object> args, int command) throws IOException {
		// Command is the final character's code: S and T (83, 84) only validate their count, G
		// (71) needs an explicit column, H and f (72, 102) take row and column each defaulting to
		// 1, A to F (65 to 70) move the cursor by a default of 1, L and M insert or delete lines,
		// J and K erase with a default mode of 0, s and u save and restore the cursor, and m (109)
		// sets attributes. Only IllegalArgumentException becomes false; IOException from a hook
		// propagates.
		switch (command) {
			case 83:
				try {
					intArgOrDefault(args, 0, 1);
					return true;
				} catch (IllegalArgumentException e) {
					return false;
				}
			case 84:
				try {
					intArgOrDefault(args, 0, 1);
					return true;
				} catch (IllegalArgumentException e) {
					return false;
				}
			case 71:
				try {
					cursorColumn(firstIntArg(args));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			// Both final characters share one handler, and each of the two coordinates defaults to
			// 1 on its own; for example, args [3] give cursorPosition(3, 1).
			case 102:
			case 72:
				try {
					cursorPosition(intArgOrDefault(args, 0, 1), intArgOrDefault(args, 1, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 65:
				try {
					cursorUp(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 66:
				try {
					cursorDown(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 67:
				try {
					cursorForward(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 68:
				try {
					cursorBack(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 69:
				try {
					cursorNextLine(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 70:
				try {
					cursorPrevLine(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 76:
				try {
					insertLines(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 77:
				try {
					deleteLines(intArgOrDefault(args, 0, 1));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			// Erase commands default to mode 0, unlike the movement commands, whose counts default
			// to 1.
			case 74:
				try {
					eraseDisplay(intArgOrDefault(args, 0, 0));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 75:
				try {
					eraseLine(intArgOrDefault(args, 0, 0));
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 115:
				try {
					saveCursor();
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 117:
				try {
					restoreCursor();
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
			case 109:
				try {
					// Type check for the whole list before any attribute is applied, so a
					// non-Integer anywhere rejects the sequence with no effect. Range errors found
					// later in the loop can still happen after earlier codes have been applied.
					for (Object arg : args) {
						if (arg == null) continue;
						if (arg.getClass() != Integer.class) {
							throw new IllegalArgumentException();
						}
					}
					// Uses an explicit iterator because the extended-colour codes 38 and 48
					// consume their following arguments from the same iterator, and those
					// arguments are then not read again as codes.
					Iterator<Object> iter = args.iterator();
					int nonNull = 0;
					while (iter.hasNext()) {
						Object codeObj = iter.next();
						if (codeObj == null) continue;
						++nonNull;
						int code = (int) codeObj;
						// Standard colour ranges map to palette index 0 to 7: 30 to 37 and 40 to
						// 47 are normal foreground and background, and 90 to 97 and 100 to 107 are
						// bright. For example, code 94 becomes setBasicForeground(4, true).
						if (30 <= code && code <= 37) {
							setBasicForeground(code - 30, false);
							continue;
						}
						if (40 <= code && code <= 47) {
							setBasicBackground(code - 40, false);
							continue;
						}
						if (90 <= code && code <= 97) {
							setBasicForeground(code - 90, true);
							continue;
						}
						if (100 <= code && code <= 107) {
							setBasicBackground(code - 100, true);
							continue;
						}
						// A 38 or 48 with nothing after it is ignored. Otherwise the next value
						// selects 2 for r, g and b or 5 for a palette index; for example, 48 5 196
						// becomes setIndexedBackground(196), and 38 2 255 0 10 becomes
						// setRgbForeground(255, 0, 10).
						if (code == 38 || code == 48) {
							if (!iter.hasNext()) continue;
							int nextArg = firstIntOrThrow(iter);
							if (nextArg == 2) {
								int r = firstIntOrThrow(iter);
								int g = firstIntOrThrow(iter);
								int b = firstIntOrThrow(iter);
								// Each component must lie in 0 to 255; a component outside that
								// range, or a missing one (which makes firstIntOrThrow throw),
								// makes the whole command return false.
								if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255) {
									throw new IllegalArgumentException();
								}
								if (code == 38) {
									setRgbForeground(r, g, b);
								} else {
									setRgbBackground(r, g, b);
								}
							} else if (nextArg == 5) {
								int indexed = firstIntOrThrow(iter);
								if (indexed < 0 || indexed > 255) {
									throw new IllegalArgumentException();
								}
								if (code == 38) {
									setIndexedForeground(indexed);
								} else {
									setIndexedBackground(indexed);
								}
							} else {
								// Any selector other than 2 or 5 rejects the sequence.
								throw new IllegalArgumentException();
							}
							continue;
						}
						// 0 resets all attributes, 39 and 48's plain counterpart 49 reset
						// foreground and background, and every remaining code goes to
						// applyAttribute unchecked.
						if (code == 0) {
							resetAttributes();
						} else if (code == 39) {
							resetForeground();
						} else if (code == 49) {
							resetBackground();
						} else {
							applyAttribute(code);
						}
					}
					// A list that is empty or holds only nulls counts as a reset, so an m command
					// with no parameters resets attributes.
					if (nonNull == 0) {
						resetAttributes();
					}
					return true;
				}
				catch (IllegalArgumentException e) {
					return false;
				}
		}
		// Reached only for commands with no handler above. Any other ASCII letter is accepted and
		// ignored with true, and every other code returns false.
		if (((97 <= command) && command <= 122) || (65 <= command) && command <= 90) {
			return true;
		}
		return false;
	}
	public void resetForeground() throws IOException {
	}
	public void resetBackground() throws IOException {
	}
	public void applyAttribute(int attr) throws IOException {
	}
	public void setBasicForeground(int color, boolean bright) throws IOException {
	}
	public void setBasicBackground(int color, boolean bright) throws IOException {
	}
	public void setIndexedForeground(int color) throws IOException {
	}
	public void setIndexedBackground(int color) throws IOException {
	}
	public void setRgbForeground(int r, int g, int b) throws IOException {
	}
	public void setRgbBackground(int r, int g, int b) throws IOException {
	}
	public void cursorBack(int delta) throws IOException {
	}
	public void cursorPosition(int row, int col) throws IOException {
	}
	public void cursorColumn(int column) throws IOException {
	}
	public void saveCursor() throws IOException {
	}
	public void restoreCursor() throws IOException {
	}
	@Override
	public FunctionCopyBuilder selfF() {
		return this;
	}
	@Override
	public FunctionCopyBuilder setModality(ModalityValue modality) {
		return this;
	}
	@Override
	public FunctionCopyBuilder selfLowerE() {
		return this;
	}
	@Override
	public FunctionCopyBuilder selfN() {
		return this;
	}
	@Override
	public FunctionCopyBuilder selfV(CopyTarget target) {
		return this;
	}
	@Override
	public FunctionCopyBuilder selfX() {
		return this;
	}
	@Override
	public FunctionCopyBuilder setVisibility(VisibilityValue visibility) {
		visibility.getClass();
		return this;
	}
	/**
	 * The delegate must be a ReentrantLock. Unlocking from a thread that does not hold it throws
	 * IllegalMonitorStateException, so lock and unlock calls must be paired on the same thread.
	 */
	@Override
	public void unlock() {
		ReentrantLock reentrantLock = (ReentrantLock) this.delegate;
		reentrantLock.unlock();
	}
	@Override
	public void lock() {
		ReentrantLock reentrantLock = (ReentrantLock) this.delegate;
		reentrantLock.lock();
	}
	/**
	 * These three getters read the wrapped ContentInfo of a kind-10 instance.
	 */
	@Override
	public int getSourceType() {
		return ((ContentInfo) delegate).getSource();
	}
	@Override
	public int getFlags2() {
		return ((ContentInfo) delegate).getFlags();
	}
	@Override
	public ClipData getClipData() {
		return ((ContentInfo) delegate).getClip();
	}
	@Override
	public FunctionCopyBuilder selfE() {
		return this;
	}
	@Override
	public FunctionCopyBuilder selfJ() {
		return this;
	}
	/**
	 * Kind 11 returns a FunctionHandle for the function and expects obj to be the Unit value.
	 * Other kinds append the function's text to obj, which must be a StringBuilder.
	 */
	public Object renderFunction(FunctionDeclaration function, Object obj) {
	    switch (this.kind) {
	        case 11:
			    Unit unit = (Unit) obj;
	            return new FunctionHandle((DeclarationContainer) this.delegate, function);
	    }
		this.renderFunctionBody(function, (StringBuilder) obj);
		return Unit.INSTANCE;
	}
	/**
	 * Builds the declaration text in a fixed order: modifiers, the fun keyword, type parameters,
	 * receiver, name, value parameters, receiver after name, return type, and where clause. The
	 * options object is read through property descriptors indexed into PrinterOptions.PROPERTIES.
	 */
	public void renderFunctionBody(FunctionDeclaration function, StringBuilder builder) {
		DescriptorPrinter printer = (DescriptorPrinter) this.delegate;
		PrinterOptions options = printer.options;
		// When the printer starts from the name, everything before the name is skipped, including
		// modifiers, fun, type parameters and receiver.
		if (!printer.startsFromName()) {
			if (!(Boolean) options.hideModifiers.getValue(options, PrinterOptions.PROPERTIES[5])) {
				List contextReceivers = function.contextReceivers();
				contextReceivers.getClass();
				printer.appendContextReceivers(builder, contextReceivers);
				printer.appendAnnotations(builder, function, null);
				VisibilityValue visibility = function.getVisibility();
				visibility.getClass();
				printer.appendVisibility(visibility, builder);
				printer.appendOverrideModality(function, builder);
				if ((Boolean) options.fullModifiers.getValue(options, PrinterOptions.PROPERTIES[44])) {
					printer.appendCommonModifiers(function, builder);
				}
				printer.appendMemberKind(function, builder);
				if ((Boolean) options.fullModifiers.getValue(options, PrinterOptions.PROPERTIES[44])) {
					// An inherited operator/infix keyword is only repeated when overridden modifiers are shown.
					boolean isOperator = function.isOperator();
					if (isOperator) {
						Collection allOverriddenDescriptors = function.overriddenDescriptors();
						allOverriddenDescriptors.getClass();
						boolean overridesOperator = false;
						for (Object overridden : allOverriddenDescriptors) {
							if (((FunctionDeclaration) overridden).isOperator()) {
								overridesOperator = true;
								break;
							}
						}
						if (overridesOperator && !(Boolean) options.overriddenModifiers.getValue(options, PrinterOptions.PROPERTIES[39])) {
							isOperator = false;
						}
					}
					// Infix follows the same rule as operator, written the other way round. The
					// keyword is kept unless an overridden function is also infix and overridden
					// modifiers are hidden.
					boolean isInfix = false;
					if (function.isInfix()) {
						Collection allOverriddenDescriptors = function.overriddenDescriptors();
						allOverriddenDescriptors.getClass();
						boolean overridesInfix = false;
						for (Object overridden : allOverriddenDescriptors) {
							if (((FunctionDeclaration) overridden).isInfix()) {
								overridesInfix = true;
								break;
							}
						}
						if (!overridesInfix || (Boolean) options.overriddenModifiers.getValue(options, PrinterOptions.PROPERTIES[39])) {
							isInfix = true;
						}
					}
					// Fixed output order: tailrec, suspend, inline, infix, operator. Without full
					// modifiers only suspend is considered.
					printer.appendModifier(builder, function.isTailrec(), "tailrec");
					printer.appendModifier(builder, function.isSuspend(), "suspend");
					printer.appendModifier(builder, function.isInline(), "inline");
					printer.appendModifier(builder, isInfix, "infix");
					printer.appendModifier(builder, isOperator, "operator");
				} else {
					printer.appendModifier(builder, function.isSuspend(), "suspend");
				}
				printer.appendTrailingModifiers(function, builder);
				// Verbose mode adds markers for the two hidden flags as inline comments in the
				// output.
				if (printer.verbose()) {
					if (function.isHiddenToOvercomeSignatureClash()) {
						builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
					}
					if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
						builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
					}
				}
			}
			builder.append(printer.keyword("fun"));
			builder.append(" ");
			List typeParameters = function.getTypeParameters();
			typeParameters.getClass();
			printer.appendTypeParameters(builder, typeParameters, true);
			printer.appendReceiver(function, builder);
		}
		// The name and parameter list are printed in every mode, including when the printer starts
		// from the name.
		printer.appendName(function, builder, true);
		List valueParameters = function.valueParameters();
		valueParameters.getClass();
		printer.appendValueParameters(builder, valueParameters, function.hasSynthesizedParameterNames());
		printer.appendReceiverAfterName(function, builder);
		KotlinType returnType = function.getReturnType();
		// With hideReturnType nothing is printed. Otherwise a Unit return type is omitted unless
		// the unitReturnType option is set, and any other type prints as ": T". The "[NULL]" text
		// appears only on the option-set path, when the type is null.
		if (!(Boolean) options.hideReturnType.getValue(options, PrinterOptions.PROPERTIES[10])) {
			if (!(Boolean) options.unitReturnType.getValue(options, PrinterOptions.PROPERTIES[9]) && returnType != null) {
				if (!TypeChecks.isType(returnType, BuiltinNames.UNIT)) {
					builder.append(": ");
					builder.append(returnType == null ? "[NULL]" : printer.typeText(returnType));
				}
			} else {
				builder.append(": ");
				builder.append(returnType == null ? "[NULL]" : printer.typeText(returnType));
			}
		}
		// Type parameters are read again for the where clause, which follows the return type.
		List typeParameters = function.getTypeParameters();
		typeParameters.getClass();
		printer.appendWhereClause(builder, typeParameters);
	}
	/**
	 * Kind 11 treats the constructor as a function and returns a FunctionHandle; other kinds
	 * append its text to the StringBuilder.
	 */
	public Object renderConstructor(ConstructorDeclaration constructor, Object builderObject) {
	    switch (this.kind) {
	        case 11:
			    return this.renderFunction(constructor, builderObject);
	    }
		boolean isPrimary = constructor.primary;
		StringBuilder builder = (StringBuilder) builderObject;
		DescriptorPrinter printer = (DescriptorPrinter) this.delegate;
		printer.getClass();
		printer.appendAnnotations(builder, constructor, null);
		PrinterOptions options = printer.options;
		// Visibility is hidden only for constructors of sealed classes, and only when the
		// sealedConstructorVisibility option is off.
		boolean displayConstructorAccessibility = ((Boolean) options.sealedConstructorVisibility.getValue(options, PrinterOptions.PROPERTIES[13])).booleanValue() || constructor.constructedClass().modality() != ModalityValue.SEALED;
		boolean visibilityPrinted = false;
		if (displayConstructorAccessibility) {
			VisibilityValue visibility = constructor.getVisibility();
			visibility.getClass();
			if (printer.appendVisibility(visibility, builder)) {
				visibilityPrinted = true;
			}
		}
		printer.appendTrailingModifiers(constructor, builder);
		// The constructor keyword is left out only when the option to always print it is off, the
		// constructor is primary and no visibility was printed. A secondary constructor always
		// gets it.
		boolean shouldPrintConstructor = (!((Boolean) options.alwaysConstructorKeyword.getValue(options, PrinterOptions.PROPERTIES[40])).booleanValue() && isPrimary && !visibilityPrinted) ? false : true;
		if (shouldPrintConstructor) {
			builder.append(printer.keyword("constructor"));
		}
		ClassDeclaration containingDeclaration = constructor.containingClass();
		containingDeclaration.getClass();
		// The class name and type parameters appear after the keyword only under this option, with
		// a separating space only when the keyword was printed.
		if (((Boolean) options.constructorTypeParameters.getValue(options, PrinterOptions.PROPERTIES[25])).booleanValue()) {
			if (shouldPrintConstructor) {
				builder.append(" ");
			}
			printer.appendName(containingDeclaration, builder, true);
			printer.appendTypeParameters(builder, constructor.getTypeParameters(), false);
		}
		List valueParameters = constructor.valueParameters();
		valueParameters.getClass();
		printer.appendValueParameters(builder, valueParameters, constructor.hasSynthesizedParameterNames());
		// For a secondary constructor, the delegation call lists the primary constructor's
		// parameters that have no default and are not vararg, as " : this(a, b)". It is omitted
		// when the primary has none or there is no primary.
		if (((Boolean) options.delegationCall.getValue(options, PrinterOptions.PROPERTIES[15])).booleanValue() && !isPrimary) {
			CallableDeclaration ownerDescriptor = containingDeclaration.primaryConstructor();
			if (ownerDescriptor != null) {
				Iterable parameters = ownerDescriptor.valueParameters();
				parameters.getClass();
				// Parameters without a default value and not vararg are forwarded in the this(...) call.
				ArrayList requiredParameters = new ArrayList();
				for (Object element : parameters) {
					ValueParameterDeclaration parameter = (ValueParameterDeclaration) element;
					if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
						requiredParameters.add(element);
					}
				}
				if (!requiredParameters.isEmpty()) {
					builder.append(" : ");
					builder.append(printer.keyword("this"));
					builder.append(CollectionUtils.joinToString(requiredParameters, ", ", "(", ")", Transforms.PARAMETER_TEXT, 24));
				}
			}
		}
		if (((Boolean) options.constructorTypeParameters.getValue(options, PrinterOptions.PROPERTIES[25])).booleanValue()) {
			printer.appendWhereClause(builder, constructor.getTypeParameters());
		}
		return Unit.INSTANCE;
	}
	/**
	 * Kind 11 returns null without rendering. Other kinds append the class header to obj, which
	 * must be a StringBuilder.
	 */
	public Object renderClassDescriptor(ClassDeclaration descriptor, Object obj) {
	    switch (this.kind) {
	        case 11:
				return null;
	        default:
	            break;
	    }
		StringBuilder sb = (StringBuilder) obj;
		DescriptorPrinter printer = (DescriptorPrinter) this.delegate;
		PrinterOptions options = printer.options;
		// Enum entries skip visibility, type parameters, the primary constructor, supertypes and
		// the where clause.
		boolean isEnumEntry = descriptor.kind() == ClassKindValue.ENUM_ENTRY;
		if (!printer.startsFromName()) {
			List contextReceivers = descriptor.contextReceivers();
			contextReceivers.getClass();
			printer.appendContextReceivers(sb, contextReceivers);
			printer.appendAnnotations(sb, descriptor, null);
			if (!isEnumEntry) {
				VisibilityValue visibility = descriptor.getVisibility();
				visibility.getClass();
				printer.appendVisibility(visibility, sb);
			}
			// Modality is left out where it is implied, for abstract interfaces and for final
			// singleton kinds; in every other case it is printed against the descriptor's default.
			if ((descriptor.kind() != ClassKindValue.INTERFACE || descriptor.modality() != ModalityValue.ABSTRACT)
					&& (!descriptor.kind().isSingleton() || descriptor.modality() != ModalityValue.FINAL)) {
				ModalityValue modality = descriptor.modality();
				modality.getClass();
				printer.appendModality(modality, sb, DescriptorPrinter.defaultModality(descriptor));
			}
			printer.appendCommonModifiers(descriptor, sb);
			// Each modifier needs both the printer's modifier set and the descriptor's own flag;
			// for example, a data class prints "data" only when DATA is in the printer's set.
			printer.appendModifier(sb, printer.modifiers().contains(ModifierOption.INNER) && descriptor.isInner(), "inner");
			printer.appendModifier(sb, printer.modifiers().contains(ModifierOption.DATA) && descriptor.isData(), "data");
			printer.appendModifier(sb, printer.modifiers().contains(ModifierOption.INLINE) && descriptor.isInline(), "inline");
			printer.appendModifier(sb, printer.modifiers().contains(ModifierOption.VALUE) && descriptor.isValue(), "value");
			printer.appendModifier(sb, printer.modifiers().contains(ModifierOption.FUN) && descriptor.isFun(), "fun");

			String keyword;
			if (descriptor.isCompanionObject()) {
				keyword = "companion object";
			} else {
				// The keyword depends on the kind's ordinal, 0 through 5. Any other ordinal
				// throws NoWhenBranchMatchedException.
				int ordinal = descriptor.kind().ordinal();
				if (ordinal == 0) {
					keyword = "class";
				} else if (ordinal == 1) {
					keyword = "interface";
				} else if (ordinal == 2) {
					keyword = "enum class";
				} else if (ordinal == 3) {
					keyword = "enum entry";
				} else if (ordinal == 4) {
					keyword = "annotation class";
				} else if (ordinal == 5) {
					keyword = "object";
				} else {
					throw new NoWhenBranchMatchedException();
				}
			}
			sb.append(printer.keyword(keyword));
		}
		// Non-companion classes get a space and their name. A companion may print "of" and its
		// container's name. Its own name is left out when it is the default companion name, unless
		// the printer is verbose.
		if (!DescriptorChecks.isCompanion(descriptor)) {
			if (!printer.startsFromName()) {
				DescriptorPrinter.appendSpace(sb);
			}
			printer.appendName(descriptor, sb, true);
		} else {
			if (((Boolean) options.renderCompanionName.getValue(options, PrinterOptions.PROPERTIES[31])).booleanValue()) {
				if (printer.startsFromName()) {
					sb.append("companion object");
				}
				DescriptorPrinter.appendSpace(sb);
				NamedDeclaration containingDeclaration = descriptor.containingDeclaration();
				if (containingDeclaration != null) {
					sb.append("of ");
					Identifier name = containingDeclaration.getName();
					name.getClass();
					sb.append(printer.nameText(name, false));
				}
			}
			if (printer.verbose() || !Intrinsics.areEqual(descriptor.getName(), SpecialIdentifiers.DEFAULT_COMPANION)) {
				if (!printer.startsFromName()) {
					DescriptorPrinter.appendSpace(sb);
				}
				Identifier name = descriptor.getName();
				name.getClass();
				sb.append(printer.nameText(name, true));
			}
		}
		if (!isEnumEntry) {
			List typeParameters = descriptor.declaredTypeParameters();
			typeParameters.getClass();
			printer.appendTypeParameters(sb, typeParameters, false);
			printer.appendCapturedParameters(descriptor, sb);
			// The primary constructor is printed inline after the type parameters, only for
			// non-singleton kinds and when the option is set.
			if (!descriptor.kind().isSingleton() && ((Boolean) options.inlinePrimaryConstructor.getValue(options, PrinterOptions.PROPERTIES[7])).booleanValue()) {
				ConstructorDeclaration constructor = descriptor.primaryConstructor();
				if (constructor != null) {
					sb.append(" ");
					printer.appendAnnotations(sb, constructor, null);
					VisibilityValue constructorVisibility = constructor.getVisibility();
					constructorVisibility.getClass();
					printer.appendVisibility(constructorVisibility, sb);
					sb.append(printer.keyword("constructor"));
					List valueParameters = constructor.valueParameters();
					valueParameters.getClass();
					printer.appendValueParameters(sb, valueParameters, constructor.hasSynthesizedParameterNames());
				}
			}
			// Supertypes are left out when hidden by option or when the class's own type is Any.
			// They are also left out when the only supertype is the default one, so a plain class
			// with no declared supertype shows no ": ..." list.
			if (!((Boolean) options.hideSuperTypes.getValue(options, PrinterOptions.PROPERTIES[22])).booleanValue() && !TypeChecks.isAnyType(descriptor.defaultType())) {
				Collection supertypes = descriptor.typeConstructor().supertypes();
				supertypes.getClass();
				if (!supertypes.isEmpty()
						&& (supertypes.size() != 1 || !TypeChecks.isDefaultSuperType((KotlinType) supertypes.iterator().next()))) {
					DescriptorPrinter.appendSpace(sb);
					sb.append(": ");
					CollectionUtils.joinTo(supertypes, sb, ", ", null, null, new PrinterLambda(printer, 1), 60);
				}
			}
			printer.appendWhereClause(sb, typeParameters);
		}
		return Unit.INSTANCE;
	}
	/**
	 * Ordinal 1 reuses renderFunctionBody on the accessor, so the delegate must be a
	 * DescriptorPrinter in every mode.
	 */
	public void renderPropertyText(AccessorDeclaration accessor, StringBuilder sb, String accessorKind) {
		DescriptorPrinter printer = (DescriptorPrinter) this.delegate;
		PrinterOptions options = printer.options;
		AccessorMode value = (AccessorMode) options.accessorMode.getValue(options, PrinterOptions.PROPERTIES[32]);

		// Mode 0 prints "<accessorKind> for <property>", mode 1 prints the full function form, and
		// mode 2 appends nothing.
		int ordinal = value.ordinal();
		if (ordinal == 0) {
			printer.appendCommonModifiers(accessor, sb);
			sb.append(accessorKind.concat(" for "));
			PropertyBase property = accessor.correspondingProperty();
			property.getClass();
			DescriptorPrinter.appendProperty(printer, property, sb);
		} else if (ordinal == 1) {
			renderFunctionBody(accessor, sb);
		} else if (ordinal != 2) {
			throw new NoWhenBranchMatchedException();
		}
	}
	/**
	 * The three setters forward to the ContentInfo builder held by a kind-9 instance; they must be
	 * called before buildInfo to affect its result.
	 */
	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoApi.setExtras((ContentInfo.Builder) this.delegate, bundle);
	}
	@Override
	public void setLinkUri(Uri linkUri) {
		ContentInfoApi.setLinkUri((ContentInfo.Builder) this.delegate, linkUri);
	}
	@Override
	public void setSourceFlags(int flags) {
		ContentInfoApi.setFlags((ContentInfo.Builder) this.delegate, flags);
	}
	/**
	 * Returns the delegate itself, cast to SimpleFunction, unchanged by any of the setters above.
	 */
	@Override
	public FunctionDeclaration build() {
		return (SimpleFunction) this.delegate;
	}
	/**
	 * Each call builds a new ContentInfo and wraps it in a new kind-10 instance, which
	 * ContentInfoWrapper then holds.
	 */
	@Override
	public ContentInfoWrapper buildInfo() {
		return new ContentInfoWrapper(new MultiKindWrapper(((ContentInfo.Builder) this.delegate).build()));
	}
	@Override
	public void onIndex(int index) {
	}
	@Override
	public void onLevel(int level) {
	}
	@Override
	public void onScale(int newScale, float value) {
	}
	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) this.delegate;
	}
	/**
	 * Kind-9 constructor: builds the platform builder from the clip and source, and the setters
	 * and buildInfo then use it.
	 */
	public MultiKindWrapper(ClipData clip, int sourceFlag) {
		this.kind = 9;
		this.delegate = ContentInfoApi.newBuilder(clip, sourceFlag);
	}
	/**
	 * Affects only the calling thread's map; after clear that thread sees no map at all, so
	 * snapshotMap returns null until setMap is called again.
	 */
	@Override
	public void clear() {
		Map map = (Map) ((MapThreadLocal) this.delegate).get();
		if (map != null) {
			map.clear();
			((MapThreadLocal) this.delegate).remove();
		}
	}
	/**
	 * Only submenus are forwarded to the presenter's callback, and the root menu always gives
	 * false. A menu other than the presenter's own must be a SubMenuModel, or the cast throws.
	 */
	@Override
	public boolean dispatchItem(MenuModel menu) {
	    MenuPresenterBase presenter;
		presenter = (MenuPresenterBase) this.delegate;
	    MenuPresenterCallback callback;
		if (menu != presenter.menu) {
	        ((SubMenuModel) menu).item.getClass();
			callback = presenter.callback;
			if (callback != null) {
				return callback.dispatchItem(menu);
	        }
	    }
		return false;
	}
	/**
	 * Notifies the owner's listener when a click listener is set, and always reports the action as
	 * not handled.
	 */
	@Override
	public boolean onItemAction(MenuModel menu, MenuItem menuItem) {
		MenuItemClickListener listener = ((ActionMenuView) this.delegate).mOnMenuItemClickListener;
		if (listener != null) {
			((ToolbarMenuListener) listener).owner.listener.onItemClick();
		}
		return false;
	}
	/**
	 * Kind 10 shows the wrapped ContentInfo. Kind 29 shows the package fragment followed by the
	 * names of its lazily built class map. All other kinds use Object's form.
	 */
	@Override
	public String toString() {
		switch (this.kind) {
		case 10:
			return "ContentInfoCompat{" + ((ContentInfo)this.delegate) + "}";
		case 29: {
			PackageFragment fragment = (PackageFragment) this.delegate;
			return fragment + ": " + ((Map) LazyValues.get(fragment.classesByName, PackageFragment.PROPERTIES[0])).keySet();
		}
		}
		return super.toString();
	}
	/**
	 * Writes the whole string, from index 0 to its length, to the OutBuffer delegate.
	 */
	@Override
	public void appendText(String text) {
		text.getClass();
		Support.writeRange((OutBuffer) this.delegate, text, 0, text.length());
	}
	@Override
	public void appendChar(char value) {
		Support.writeChar((OutBuffer) this.delegate, value);
	}
	/**
	 * Surrounds the text with double quotes (ASCII 34) and copies runs of plain characters in
	 * bulk. A character is replaced only when its code falls inside the replacement table and its
	 * entry is non-null; characters past the table are copied as they are.
	 */
	@Override
	public void writeEscapedString(String value) {
		value.getClass();
		OutBuffer buffer = (OutBuffer) this.delegate;
		Support.writeChar(buffer, 34);
		int i = 0;
		int serializableValueLength = value.length();
		for (int index = 0; index < serializableValueLength; index++) {
			char c = value.charAt(index);
			String[] replacements = JsonEscapes.REPLACEMENTS;
			// On a replaced character, the pending plain run from i up to index is written, then
			// the replacement, and i moves past the character. For example, if only index 1 is
			// replaced in a three-character string, index 0 is written, then the replacement, then
			// index 2 by the final write.
			if (c < replacements.length && replacements[c] != null) {
				Support.writeRange(buffer, value, i, index);
				String s = JsonEscapes.REPLACEMENTS[c];
				s.getClass();
				Support.writeRange(buffer, s, 0, s.length());
				i = index + 1;
			}
		}
		Support.writeRange(buffer, value, i, value.length());
		Support.writeChar(buffer, 34);
	}
	/**
	 * Writes the decimal digits straight into the buffer's writable segment without building a
	 * String.
	 */
	@Override
	public void writeLong(long value) {
		OutBuffer buffer = (OutBuffer) this.delegate;
		// Zero is handled on its own as the single byte '0' (ASCII 48), because the digit loop
		// below assumes at least one non-zero digit.
		if (value == 0) {
			buffer.writeByte((byte) 48);
			return;
		}
		// moreDigit is 1 for negative values and reserves the first byte for the '-' sign.
		int moreDigit = value < 0 ? 1 : 0;
		if (value < 0) {
			value = -value;
			// Long.MIN_VALUE stays negative after negation
			if (value < 0) {
				Support.writeRange(buffer, "-9223372036854775808", 0, 20);
				return;
			}
		}
		// Counts decimal digits by comparing against powers of ten, from 1 up to 19 for the
		// largest positive long; for example, 305 gives 3, and 4 with the sign when negative.
		int length = value >= 100000000 ? value >= 1000000000000L ? value >= 1000000000000000L ? value >= 100000000000000000L ? value >= 1000000000000000000L ? 19 : 18 : value >= 10000000000000000L ? 17 : 16 : value >= 10000000000000L ? value >= 100000000000000L ? 15 : 14 : 13 : value >= 10000000000L ? value >= 100000000000L ? 12: 11 : value >= 1000000000L ? 10 : 9 : value >= 10000L ? value >= 1000000L ? value >= 10000000L ? 8 : 7 : value >= 100000L ? 6 : 5 : value >= 100L ? value >= 1000L ? 4 : 3 : value >= 10L ? 2 : 1;
		if (moreDigit != 0) {
			length++;
		}
		// The segment must have room for length bytes from its limit, because the digits are
		// written by absolute index, last digit first.
		BufferSegment segment = buffer.writableSegment(length);
		byte[] data = segment.data;
		int index = length - 1;
		int startIndex = segment.limit;
		// Fills positions from length - 1 down to moreDigit. For -305, length 4 gives '5' at
		// limit+3, '0' at limit+2 and '3' at limit+1, and the sign then goes at limit.
		if (moreDigit <= index) {
			long j = value;
			while (true) {
				int digit = (int) (j % 10);
				data[segment.limit + index] = DigitTable.DIGITS[digit];
				j /= 10;
				if (index == moreDigit) {
					break;
				}
				index--;
			}
		}
		if (moreDigit != 0) {
			data[startIndex] = 45;
		}
		// Both the segment's limit and the buffer's total size must grow by the bytes written, or
		// the digits are not visible to readers of the buffer.
		segment.limit += length;
		buffer.size += (long) length;
	}
	/**
	 * Stores the behaviour as the delegate and constructs a SheetCallback that is given this
	 * wrapper.
	 */
	public MultiKindWrapper(BottomSheetBehavior bottomSheetBehavior) {
		this.kind = 7;
		this.delegate = bottomSheetBehavior;
		new SheetCallback(1, this);
	}
	/**
	 * Wraps the stream in a StreamDecoder using the default charset, and writeChars then reads
	 * through it. Despite its name, writeChars fills the array and returns the count the decoder's
	 * read reports.
	 */
	public MultiKindWrapper(InputStream delegate) {
		this.kind = 25;
		this.delegate = new StreamDecoder(delegate, CharsetHolder.DEFAULT);
	}
	public MultiKindWrapper(TextView textView) {
		this.kind = 18;
		this.delegate = new TextViewHelper(textView);
	}
	public MultiKindWrapper(EditText editText) {
		this.kind = 17;
		this.delegate = new EditTextHelper(editText, 12);
	}
	public MultiKindWrapper(DeclarationContainer delegate) {
		this.kind = 11;
		delegate.getClass();
		this.delegate = delegate;
	}
	@Override
	public int writeChars(char[] cArr, int offset, int length) {
	    return ((StreamDecoder) this.delegate).read(cArr, offset, length);
	}
	public MultiKindWrapper(ContentInfo info) {
		this.kind = 10;
		info.getClass();
		this.delegate = info;
	}
	/**
	 * Removes the key from the calling thread's map only, and does nothing when that thread has no
	 * map.
	 */
	@Override
	public void remove(String key) {
		Map map = (Map) ((MapThreadLocal) this.delegate).get();
		if (map != null) {
			map.remove(key);
		}
	}
	/**
	 * Returns a new HashMap copy, so changes by the caller do not reach the stored map; null when
	 * the thread has no map.
	 */
	@Override
	public Map snapshotMap() {
		Map map = (Map) ((MapThreadLocal) this.delegate).get();
		return map != null ? new HashMap<>(map) : null;
	}
	/**
	 * Stores a copy of the given map for the calling thread only; a null argument stores null, and
	 * later reads then see no map.
	 */
	@Override
	public void setMap(Map map) {
		HashMap<String, Object> newMap = map != null ? new HashMap<>(map) : null;
		((MapThreadLocal) this.delegate).set(newMap);
	}
	@Override
	public void setSelectedState(MenuModel menu, boolean selected) {
	    // Selecting a submenu closes its parent's root menu first, passing false, before the
	    // presenter's callback is told.
	    if (menu instanceof SubMenuModel) {
	        ((SubMenuModel) menu).parentMenu.rootMenu().close(false);
	    }
		MenuPresenterCallback callback;
	    callback = ((MenuPresenterBase) this.delegate).callback;
	    if (callback != null) {
	        callback.setSelectedState(menu, selected);
	    }
	}
	/**
	 * Any hover action already pending from an earlier call is cancelled first, even when the menu
	 * is not showing.
	 */
	@Override
	public void scheduleTimeout(MenuModel menu, MenuItemModel item) {
	    CascadingPopup popup = (CascadingPopup) this.delegate;
	    Handler handler = popup.handler;
	    ShowingMenu none = null;
	    handler.removeCallbacksAndMessages(null);
	    ArrayList showingMenus = popup.showingMenus;
	    int size = showingMenus.size();
	    int index = 0;
	    while (true) {
	        if (index >= size) {
	            index = -1;
	            break;
	        }
	        if (menu == ((ShowingMenu) showingMenus.get(index)).menu) {
	            break;
	        }
	        index++;
	    }
	    // A menu that is not among the showing menus schedules nothing.
	    if (index == -1) {
	        return;
	    }
	    // The runnable gets the menu shown after this one, or null when this is the last, for
	    // example index 1 of 2 menus.
	    index++;
	    ShowingMenu nextMenu = index < showingMenus.size() ? (ShowingMenu) showingMenus.get(index) : none;
	    // The menu is the message token, so removeCallbacks for the same menu can cancel this
	    // action within the 200 ms before it runs.
	    handler.postAtTime(new HoverRunnable(this, nextMenu, item, menu), menu, SystemClock.uptimeMillis() + 200L);
	}
	@Override
	public void removeCallbacks(MenuModel menu, MenuItem item) {
	    CascadingPopup popup = (CascadingPopup) this.delegate;
	    popup.handler.removeCallbacksAndMessages(menu);
	}
	@Override
	public void attachCallback(MenuModel menu) {
		ToolbarMenuListener callback;
	    callback = ((ActionMenuView) this.delegate).mMenuBuilderCallback;
	    if (callback != null) {
	        callback.attachCallback(menu);
	    }
	}
	/**
	 * Maps each supertype's class, using its original declaration, through the mapper, and keeps
	 * the class itself when the mapper returns null. Supertypes whose classifier is not a class
	 * declaration are skipped, so the result can be shorter than the supertype list.
	 */
	@Override
	public Iterable collectRelatedDescriptors(Object element) {
		ClassMapper mapper = (ClassMapper) this.delegate;
		Iterable superclasses = ((ClassDeclaration) element).typeConstructor().supertypes();
		superclasses.getClass();
		ArrayList descriptors = new ArrayList();
		for (Object item : superclasses) {
			KotlinType nextType = (KotlinType) item;
			ClassifierDeclaration nextDescriptor = nextType.constructor().declaration();
			ClassifierDeclaration nextDescriptorAlias = nextDescriptor != null ? nextDescriptor.original() : null;
			ClassDeclaration classDescriptor = nextDescriptorAlias instanceof ClassDeclaration ? (ClassDeclaration) nextDescriptorAlias : null;
			ClassDeclaration related = null;
			if (classDescriptor != null) {
				related = mapper.map(classDescriptor);
				if (related == null) {
					related = classDescriptor;
				}
			}
			if (related != null) {
				descriptors.add(related);
			}
		}
		return descriptors;
	}
}
