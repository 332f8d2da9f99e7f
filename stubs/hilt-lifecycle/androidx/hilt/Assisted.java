// Stands in for androidx.hilt.Assisted (androidx.hilt common alpha, not served here): marks a constructor parameter
// that is passed in when the object is made rather than injected.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
