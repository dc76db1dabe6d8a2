// Stands in for the androidx data-binding runtime (not served here); not a copy of it, written
// from the callers. Marks the variable fields of the generated *Binding classes; no compiler
// reads it here.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
}
