/*
 * Checks RxBus delivery by tag. A handler registered for a tag gets every object posted to it,
 * never posts to other tags, and stops receiving after it unregisters with the handle that
 * register returned. The last part confirms that a handler may unregister itself during delivery
 * without the post throwing. The bus is the process-wide default instance, so every registration
 * here is removed before the test ends.
 */
package com.dormevo.app.acgnshop.presentation.utils;

import static org.junit.Assert.assertEquals;

import com.dormevo.app.acgnshop.presentation.event.OrderChangeEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void postReachesRegisteredTagOnlyUntilUnregistered() {
        List<Object> got = new ArrayList<>();
        RxBus bus = RxBus.getDefault();
        // The returned Event is the handle that unregister needs later.
        RxBus.Event<Object> event = bus.register(OrderChangeEvent.TAG, got::add);
        OrderChangeEvent change = new OrderChangeEvent();
        bus.post(OrderChangeEvent.TAG, change);
        // A post to a different tag must not reach this handler, so the count stays 1.
        bus.post("OtherTag", "ignored");
        assertEquals(1, got.size());
        assertEquals(change, got.get(0));

        bus.unregister(OrderChangeEvent.TAG, event);
        bus.post(OrderChangeEvent.TAG, new OrderChangeEvent());
        assertEquals(1, got.size());

        // a handler may unregister itself while the post is delivered
        List<RxBus.Event<Object>> self = new ArrayList<>();
        // The handler needs its own handle before register returns, so a list serves as a holder
        // the lambda can capture. The list is filled before any post.
        self.add(bus.register(OrderChangeEvent.TAG, o -> bus.unregister(OrderChangeEvent.TAG, self.get(0))));
        // This passes only if delivering to a handler that unregisters itself mid-post does not
        // throw.
        bus.post(OrderChangeEvent.TAG, new OrderChangeEvent());
    }
}
