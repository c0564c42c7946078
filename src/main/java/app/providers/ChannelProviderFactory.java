/*
 * Returns one of two objects chosen by switchId, taking both inputs from providerB and providerC
 * and treating argument as a module. Id 0 builds a ChannelState from the config store, with an
 * enabled flag read once from the module's ConfigHolder, and registers a ListBuilder with the
 * clock source, which must in fact be a TaskRunner. Any other id wraps the channel from providerB
 * in a header interceptor and returns a ThreadSafeChannel configured for blocking calls.
 */
package app.providers;

import bindings.HolderModule;
import builders.ListBuilder;
import calls.CallKinds;
import calls.HeaderInterceptor;
import calls.StubKind;
import channels.CallSettings;
import channels.ChannelBase;
import channels.ChannelOptions;
import channels.InterceptingChannel;
import clock.ClockSource;
import components.TaskRunner;
import holders.ConfigHolder;
import id.ChannelState;
import id.ConfigStore;
import network.StubModule;
import serving.ThreadSafeChannel;
import validation.Preconditions2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class ChannelProviderFactory implements Provider {
    public final int switchId;
    public final Provider providerB;
    public final Provider providerC;
    /**
     * Cast to HolderModule for id 0 and to StubModule for any other id, so its type must match the
     * id this instance was built with.
     */
    public final Object argument;

    public ChannelProviderFactory(final Object argument, final Provider providerB, final Provider providerC, final int switchId) {
        this.switchId = switchId;
        this.argument = argument;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        final Object argument = this.argument;
        final Provider providerC = this.providerC;
        final Provider providerB = this.providerB;
        return switch (switchId) {
            case 0: {
                final ConfigStore channelState = (ConfigStore)providerB.get();
                final ClockSource listBuilder = (ClockSource)providerC.get();
                final HolderModule holderModule = (HolderModule)argument;
                holderModule.getClass();
                final ChannelState channelState2 = new ChannelState();
                channelState2.configStore = channelState;
                // The flag is a snapshot of isEnabled taken at creation, held in an AtomicBoolean
                // so it can later be changed and read across threads.
                channelState2.enabled = new AtomicBoolean(((ConfigHolder)holderModule.configHolder).isEnabled());
                // The ClockSource from providerC is cast to TaskRunner, so a clock that is not a
                // TaskRunner throws ClassCastException here.
                final TaskRunner taskRunner = (TaskRunner)listBuilder;
                final ListBuilder listBuilder2 = new ListBuilder(3);
                taskRunner.register(taskRunner.defaultTarget, listBuilder2);
                yield channelState2;
            }
            default: {
                ChannelBase category = (ChannelBase)providerB.get();
                final ChannelOptions baseView = (ChannelOptions)providerC.get();
                final StubModule stubModule = (StubModule)argument;
                stubModule.getClass();
                final List<HeaderInterceptor> singletonList = Arrays.asList(new HeaderInterceptor[] { new HeaderInterceptor(baseView) });
                Preconditions2.checkNotNull(category, "channel");
                // Each interceptor wraps the result of the previous one, so the last one in the
                // list ends up outermost; with the single header interceptor here the chain is one
                // level deep.
                for (final HeaderInterceptor interceptor : singletonList) {
                    category = new InterceptingChannel(category, interceptor);
                }
                // Marks calls made through the returned channel as blocking stubs.
                final CallSettings callSettings = CallSettings.DEFAULT.withOption(CallKinds.STUB_TYPE, StubKind.BLOCKING);
                final ThreadSafeChannel threadSafeChannel = new ThreadSafeChannel();
                Preconditions2.checkNotNull(category, "channel");
                threadSafeChannel.storage = category;
                threadSafeChannel.delegate = callSettings;
                yield threadSafeChannel;
            }
        };
    }
}
