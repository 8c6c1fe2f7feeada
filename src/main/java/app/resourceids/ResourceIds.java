/*
 * Holds four integer resource identifier constants; the first two values are consecutive, as are
 * the last two.
 */
package app.resourceids;

public final class ResourceIds {

    public static final int firstResId = 0x7f0a0167;

    public static final int secondResId = 0x7f0a0168;

    public static final int thirdResId = 0x7f0a01cc;

    public static final int fourthResId = 0x7f0a01cd;
}
