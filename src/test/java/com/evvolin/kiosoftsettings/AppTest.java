package com.evvolin.kiosoftsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appFromTheManifestHasBothRetrofitsEachOnItsOwnUrl() {
        App app = App.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        // Retrofit base URLs must end in '/', which is why both paths keep it.
        assertEquals("http://127.0.0.1:18080/api/", app.baseRetrofit.baseUrl().toString());
        assertEquals("http://127.0.0.1:18080/washboard/", app.washboardRetrofit.baseUrl().toString());
    }
}
