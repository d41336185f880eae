/*
 * Shared gray color space whose name comes from COSNames.DEVICE_GRAY. PDColorSpace turns that name
 * into the COS object.
 */
package app.pdf.color;

import app.settings.values.COSNames;

public final class DeviceGray extends PDColorSpace {
    public static final DeviceGray INSTANCE = new DeviceGray();

    @Override
    public final String getName() {
        return COSNames.DEVICE_GRAY.name;
    }
}
