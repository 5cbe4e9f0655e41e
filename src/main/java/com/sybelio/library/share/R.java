package com.sybelio.library.share;

public final class R {
    private R() {
        // no instance
    }

    public static final class xml {
        private xml() {
            // no instance
        }

        public static final int share_file_provider_paths = 0x7f140008;
    }
}
