package com.ucweb.union.ads;

/**
 * An ad request: the pub whose ad is loaded. d.a().a(pub).a() builds one.
 */
public final class d {
    final String a_3;

    private d(String pub) {
        a_3 = pub;
    }

    public static b a() {
        return new b();
    }

    public static final class b {
        private String a_3;

        public b a(String pub) {
            a_3 = pub;
            return this;
        }

        public d a() {
            return new d(a_3);
        }
    }
}
