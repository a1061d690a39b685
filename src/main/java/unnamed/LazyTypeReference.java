package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Annotation descriptor whose type is computed only when it is first requested.
 */
public final class LazyTypeReference implements AnnotationDescriptor {
   public final KotlinBuiltIns typeInfo;
   public final FqName classifier;
   public final Map attributes;
   // resolved on first access to getType()
   public final Lazy lazyType;

   public LazyTypeReference(KotlinBuiltIns typeInfo, FqName classifier, Map attributes) {
      super();
      typeInfo.getClass();
      classifier.getClass();
      this.typeInfo = typeInfo;
      this.classifier = classifier;
      this.attributes = attributes;
      // PUBLICATION mode lets several threads run the initializer at once, but all of them observe
      // the first published value.
      this.lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(4, this));
   }

   @Override
   public final SourceElement getSource() {
      return SourceElement.NO_SOURCE;
   }

   @Override
   public final FqName getFqName() {
      return this.classifier;
   }

   @Override
   public final Map getAllValueArguments() {
      return this.attributes;
   }

   @Override
   public final KotlinType getType() {
      Object lazyType = this.lazyType.getValue();
      // A null resolved value throws NullPointerException here instead of being returned.
      lazyType.getClass();
      return (KotlinType)lazyType;
   }
}
