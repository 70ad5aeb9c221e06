/* Stand-in for Google's User Messaging Platform (not served here): debug settings change nothing. */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The geography is ignored here, unlike UMP, which simulates it on test devices.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
