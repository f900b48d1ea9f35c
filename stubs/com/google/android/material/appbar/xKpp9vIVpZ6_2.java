package com.google.android.material.appbar;

/** Stand-in: androidx's InputContentInfoCompat under its shrunk name, holding its implementation (inputcontent.ContentInfoImpl). */
public final class xKpp9vIVpZ6_2 {
    public final Object WJW3Vqw1oN4u;

    public xKpp9vIVpZ6_2(Object impl) {
        this.WJW3Vqw1oN4u = impl;
    }
}
