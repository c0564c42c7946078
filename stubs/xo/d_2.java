// Stand-in for EventBus (renamed): register/unregister, post, sticky events, MAIN delivery on the main thread.
package xo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class d_2 {
    private static d_2 defaultBus;

    private final Map<Object, List<Subscription>> subscriptions = new IdentityHashMap<>();
    private final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode threadMode;
        final boolean sticky;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, ThreadMode threadMode, boolean sticky) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
            this.sticky = sticky;
        }
    }

    /** The default bus. */
    public static synchronized d_2 c() {
        if (defaultBus == null) {
            defaultBus = new d_2();
        }
        return defaultBus;
    }

    /** Registers the public methods marked @k_2 or @SubscribeEvent; sticky ones get the stored sticky events. */
    public void i(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            ds.k_2 k = method.getAnnotation(ds.k_2.class);
            annotations.SubscribeEvent s = method.getAnnotation(annotations.SubscribeEvent.class);
            if ((k == null && s == null) || method.getParameterTypes().length != 1) {
                continue;
            }
            method.setAccessible(true);
            found.add(new Subscription(subscriber, method,
                    k != null ? k.threadMode() : s.threadMode(), k != null ? k.sticky() : s.sticky()));
        }
        List<Object[]> stickyDeliveries = new ArrayList<>();
        synchronized (this) {
            if (subscriptions.containsKey(subscriber)) {
                return;
            }
            subscriptions.put(subscriber, found);
            for (Subscription subscription : found) {
                if (!subscription.sticky) {
                    continue;
                }
                for (Object event : stickyEvents.values()) {
                    if (subscription.method.getParameterTypes()[0].isInstance(event)) {
                        stickyDeliveries.add(new Object[]{subscription, event});
                    }
                }
            }
        }
        for (Object[] delivery : stickyDeliveries) {
            deliver((Subscription) delivery[0], delivery[1]);
        }
    }

    /** Unregisters the subscriber; nothing more reaches it. */
    public synchronized void l(Object subscriber) {
        List<Subscription> removed = subscriptions.remove(subscriber);
        if (removed != null) {
            for (Subscription subscription : removed) {
                subscription.active = false;
            }
        }
    }

    /** Posts the event to every subscriber whose parameter type accepts it. */
    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (List<Subscription> list : subscriptions.values()) {
                for (Subscription subscription : list) {
                    if (subscription.method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(subscription);
                    }
                }
            }
        }
        for (Subscription subscription : targets) {
            deliver(subscription, event);
        }
    }

    /** Keeps the event as the sticky one of its class, then posts it. */
    public void g(Object event) {
        synchronized (this) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    /** Removes the sticky event if it is the one stored for its class. */
    public synchronized boolean j(Object event) {
        Class<?> type = event.getClass();
        if (event.equals(stickyEvents.get(type))) {
            stickyEvents.remove(type);
            return true;
        }
        return false;
    }

    private void deliver(Subscription subscription, Object event) {
        if (subscription.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> invoke(subscription, event));
        } else {
            invoke(subscription, event);
        }
    }

    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e("EventBus", "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
