package com.evsavio.fullwalkthrough;

import static org.junit.Assert.assertEquals;

import com.evsavio.fullwalkthrough.activities.MainActivity;
import com.evsavio.fullwalkthrough.ads.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void maxSettingsStartMainActivity() throws Exception {
        Launch.launch(Launch.MAX, MainActivity.class);
        assertEquals("AppLovin", Settings.getAdNetwork());
    }
}
