// Stands in for androidx.hilt.lifecycle.ViewModelInject (androidx.hilt lifecycle-viewmodel alpha, not served here):
// marks the constructor of a view model built through Hilt.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
