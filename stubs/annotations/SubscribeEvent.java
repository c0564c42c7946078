// Stand-in for EventBus's @Subscribe (second name): marks a public one-parameter method as a subscriber.
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    boolean sticky() default false;

    ThreadMode threadMode() default ThreadMode.POSTING;
}
