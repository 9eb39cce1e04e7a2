// Stand-in for androidx.hilt's @ViewModelInject (1.0.0-alpha, not served): marks the ViewModel
// constructor that the committed *_AssistedFactory classes call.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
