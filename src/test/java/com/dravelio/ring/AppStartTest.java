package com.dravelio.ring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void processStartSetsUpTheSharedParts() {
        assertSame(RuntimeEnvironment.getApplication(), RingApplication.getAppContext());
        assertSame(RingApplication.getAppContext(), AppContext.get());
        assertNotNull(RingApplication.eventViewModel);
    }
}
