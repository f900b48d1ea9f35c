package com.google.android.material.badge;

import java.util.Locale;

/**
 * Stand-in for material's BadgeState.State (a badge's saved state, material 1.5 and later; the material on the class
 * path, 1.4.0, has no BadgeState): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable
 * creator, calls. The fields keep the names the creator writes; the constructor's argument only picks R8's constructor.
 */
public final class BadgeState$State {
    public int Mi0t19cTz0;
    public Integer WJW3Vqw1oN4u;
    public Integer RbWin58l;
    public Integer u5x2XA8;
    public Integer xKpp9vIVpZ6;
    public Integer iZoF3J6v2Dw;
    public Integer lIJ1IvX4prZV;
    public Integer PQkb5w11;
    public int B455H2Ce;
    public String Yznbcr3Hgph;
    public int TfTB794RLi;
    public int l6n6R7;
    public int F7if4B;
    public String xbG9Bce1;
    public String UXhXeN7g914;
    public int PhX7wGltSA0;
    public Integer ZkmZa33CM;
    public Integer Y662T5cgm1N;
    public Integer mn4OOW3y7jp7;
    public Integer SMPm62g;
    public Integer x10X1FJ;
    public Integer v81gR77;
    public Integer LM26t9kdP;
    public Integer OD62oc3;
    public Integer r2R8G18RDb;
    public Integer jQ9Du5;
    public Boolean w18x8C51s;
    public Locale cZ2n7LuQbF85;
    public Boolean Y4vi85P5y;

    /**
     * Every field starts at zero, null or false, whereas material's State starts with alpha 255
     * and the number unset.
     */
    public BadgeState$State(int unused) {
    }
}
