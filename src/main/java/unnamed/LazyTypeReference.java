/*
 * Annotation descriptor for a built-in annotation given by its name and arguments; it reports no
 * source and defers building its type to a lazy initializer.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyTypeReference implements AnnotationDescriptor {
   public final KotlinBuiltIns builtIns;
   public final FqName fqName;
   public final Map valueArguments;
   // resolved on first access to getType()
   public final Lazy lazyType;

   public LazyTypeReference(KotlinBuiltIns builtIns, FqName fqName, Map valueArguments) {
      super();
      builtIns.getClass();
      fqName.getClass();
      this.builtIns = builtIns;
      this.fqName = fqName;
      this.valueArguments = valueArguments;
      // PUBLICATION mode lets racing threads each run the initializer, but only the first result
      // is stored and returned to every caller.
      this.lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(4, this));
   }

   @Override
   public final SourceElement getSource() {
      return SourceElement.NO_SOURCE;
   }

   @Override
   public final FqName getFqName() {
      return this.fqName;
   }

   @Override
   public final Map getAllValueArguments() {
      return this.valueArguments;
   }

   @Override
   public final KotlinType getType() {
      Object lazyType = this.lazyType.getValue();
      // Throws NullPointerException if the initializer produced null.
      lazyType.getClass();
      return (KotlinType)lazyType;
   }
}
