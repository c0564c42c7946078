/*
 * Adds PlayerService to the main screen tests. runService takes the service intents the screens
 * sent and starts the service with them, and tapOnHome taps a home item by its title and runs the
 * intents that follow. After each test the service is destroyed and the static EventBus and
 * AppConfig player state are cleared.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.home.HomeFragment;
import common.BufferEvent;
import config.AppConfig;
import events.EqualizerEvent;
import events.PlaylistEvent;
import lantevik.landalia.activity.PlayerService;
import models.StationItem;

/** The main screen with PlayerService run from the intents the screens send. */
public abstract class PlayerTestBase extends MainScreenTestBase {
    protected ServiceController<PlayerService> service;

    @After
    public void stopService() {
        // Null when the test never ran a service intent.
        if (service != null) {
            service.destroy();
        }
        // The bus and AppConfig are static: later tests start without this test's player state.
        EventBus bus = EventBus.getDefault();
        // Taking the activity off the bus stops later posts from reaching a finished test's
        // screen.
        bus.unregister(activity);
        for (Object event : new Object[]{new BufferEvent("play", false), new StationItem("", "", ""),
                new PlaylistEvent("", "", null), new EqualizerEvent()}) {
            // postSticky replaces the stored event of its class, so posting then removing one of
            // each type clears whatever the test left.
            bus.postSticky(event);
            bus.removeStickyEvent(event);
        }
        AppConfig.isRadio = true;
        AppConfig.isPlayed = false;
    }

    /** Hands the intents sent to PlayerService to the service, as the system would. */
    protected void runService() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                // The service is built once, from the first intent; later intents reach the same
                // instance through startCommand.
                service = Robolectric.buildService(PlayerService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** Taps the home screen's item with this title and starts what it asks for. */
    protected void tapOnHome(String title) throws Exception {
        HomeFragment home = (HomeFragment) shown();
        waitFor(() -> home.adapter != null && withText(home.recyclerView, title) != null);
        View item = withText(home.recyclerView, title);
        // The title is a TextView inside the item, so the loop climbs through parents to the view
        // that holds the click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        runService();
    }

    protected String title() {
        return activity.musicTitle.getText().toString();
    }
}
