// sing stand-in.
package sing.butterknife;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindView {
    int value();
}
