// Stand-in for EventBus's @Subscribe (renamed): marks a public one-parameter method as a subscriber.
package ds;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;
}
