/*
 * Holds a single private string constant and no methods.
 */
package com.oblaza.android.core.adds;

public class GAnalytics {

    private static final String ECID = "ecid";

}
