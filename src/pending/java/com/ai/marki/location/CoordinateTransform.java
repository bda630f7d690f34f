/*
 * Shifts latitude and longitude pairs between the two coordinate systems named in the method
 * comments. wgsToGcj leaves points outside the box formed by the four limit fields unchanged.
 * Inside that box, it sums polynomial and sine terms for each axis at the point measured from
 * longitude 105 and latitude 35, then turns each sum into degrees by dividing by a
 * latitude-dependent radius built from the ellipsoid fields. gcjToWgs84 runs that forward step on
 * its input and subtracts the offset it produced. The constants are public and mutable, so
 * changing one changes every later conversion.
 */
package com.ai.marki.location;

public class CoordinateTransform {

    /**
     * 地球赤道半径 - 半长径
     */
    public static double semiMajorAxis = 6378245.0d;

    /**
     * 第一偏心率平方
     */
    public static double eccentricitySquared = 0.00669342162296594323d;

    /**
     * 国内最大经度
     **/
    public static double maxLongitude = 137.8347d;
    /**
     * 国内最小经度
     **/
    public static double minLongitude = 72.004d;
    /**
     * 国内最大纬度
     **/
    public static double maxLatitude = 55.8271d;
    /**
     * 国内最小纬度
     **/
    public static double minLatitude = 0.8293d;


    public static class Coordinate2 {
        /**
         * 纬度
         */
        public double latitude;

        /**
         * 经度
         */
        public double longitude;

        public Coordinate2(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
        public Coordinate2() {
        }
    }

    /**
     * 判断地理坐标是否在中国大陆地理边界之外
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return if the coordinate is out of the border of China mainland
     */
    static public boolean outOfChina(double latitude, double longitude) {
        // Strict comparisons make the limits themselves count as inside; for example longitude
        // 137.8347 is inside, while 140.0 is outside and the point is returned as is.
        return (longitude < minLongitude || longitude > maxLongitude
                || latitude < minLatitude || latitude > maxLatitude);
    }

    /**
     * 根据地球坐标系的坐标，换算成火星坐标系的坐标
     *
     * @param latitude  地球坐标系坐标的纬度
     * @param longitude 地球坐标系坐标的经度
     * @return 火星坐标系坐标
     */
    public static Coordinate2 wgsToGcj(double latitude, double longitude) {
        // 构造火星坐标系坐标
        Coordinate2 coordinate = new Coordinate2();
        // 判断坐标用于在国内 或 国外
        if (outOfChina(latitude, longitude)) {
            coordinate.latitude = latitude;
            coordinate.longitude = longitude;
        } else {
            // 如果地球坐标系经纬度位于国内
            // 计算纬度与经度的偏移量
            double latOffset = latOffset(longitude - 105.0d, latitude - 35.0d);
            // Both offset sums get the same shifted arguments, with x taken from longitude and y
            // from latitude.
            double lngOffset = lngOffset(longitude - 105.0d, latitude - 35.0d);

            // 计算纬度弧度
            double latRad = latitude / 180.0d * Math.PI;
            // 获取弧度的sin值
            double magic = Math.sin(latRad);
            // 计算曲率半径所需的中间量
            magic = 1.0d - eccentricitySquared * magic * magic;
            // magic holds 1 - e² sin²(lat) and sqrtmagic its root; the next two lines use a(1 -
            // e²) / magic^1.5 for latitude and a / sqrtmagic × cos(lat) for longitude as the
            // radius in the scaling.
            double sqrtmagic = Math.sqrt(magic);

            // 计算mars坐标中纬度、经度的偏移
            latOffset = (latOffset * 180.0d) / ((semiMajorAxis * (1.0d - eccentricitySquared)) / (magic * sqrtmagic) * Math.PI);
            // Only reached inside the box, where latitude is at most 55.8271, so cos(latRad) stays
            // positive and the divisor cannot reach zero.
            lngOffset = (lngOffset * 180.0d) / (semiMajorAxis / sqrtmagic * Math.cos(latRad) * Math.PI);

            coordinate.latitude = latitude + latOffset;
            coordinate.longitude = longitude + lngOffset;
        }
        return coordinate;
    }

    /**
     * 根据火星坐标系的坐标，换算成地球坐标系的坐标
     *
     * @param coordinate 火星坐标系的坐标
     * @return 地球坐标系的坐标
     */
    public static Coordinate2 gcjToWgs84(Coordinate2 coordinate) {
        // A null coordinate throws NullPointerException on the field read.
        return gcjToWgs84(coordinate.latitude, coordinate.longitude);
    }

    /**
     * 根据火星坐标系的坐标，换算成地球坐标系的坐标
     * 注 : 转换无法进行精确的解逆，GCJ-02 to WGS-84 只取偏移量的反向作为近似。
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地球坐标系的坐标
     */
    public static Coordinate2 gcjToWgs84(double latitude, double longitude) {
        Coordinate2 coordinate1;

        // The forward step is evaluated at the given point itself: if it returns lat + d,
        // coordinate1.latitude becomes d and the result is lat - d. Outside the box d is 0, so the
        // input comes back unchanged.
        coordinate1 = wgsToGcj(latitude, longitude);
        coordinate1.latitude = coordinate1.latitude - latitude;
        coordinate1.longitude = coordinate1.longitude - longitude;

        Coordinate2 coordinate2 = new Coordinate2();
        coordinate2.latitude = latitude - coordinate1.latitude;
        coordinate2.longitude = longitude - coordinate1.longitude;

        return coordinate2;
    }


    /**
     * 计算纬度的偏差
     *
     * @param x 换算基准
     * @param y 换算基准
     * @return 纬度偏移量
     */
    public static double latOffset(double x, double y) {
        // Each sum adds a polynomial base term and three sine terms; the scaling into degrees
        // happens in wgsToGcj, not here.
        return transformLat(x, y) + transformLatSin6(x, y)
                + transformLatSin3(x, y) + transformLatSin12(x, y);
    }


    /**
     * 计算经度的偏差
     *
     * @param x 换算基准
     * @param y 换算基准
     * @return 经度偏移差
     */
    public static double lngOffset(double x, double y) {
        return transformLng(x, y) + transformLngSin6(x, y)
                + transformLngSin3(x, y) + transformLngSin12(x, y);
    }

    public static final double transformLat(double x, double y) {
        // abs keeps the square root defined for negative x, that is, for longitudes west of the
        // shift point.
        return (-100.0d + 2.0d * x + 3.0d * y + 0.2d * y * y + 0.1d * x * y + 0.2d * Math
                .sqrt(Math.abs(x)));
    }

    /**
     * Identical to transformLngSin6 and depends only on x; y is accepted but not read.
     */
    public static final double transformLatSin6(double x, double y) {
        return (20.0d * Math.sin(6.0d * x * Math.PI) + 20.0d * Math
                .sin(2.0d * x * Math.PI)) * 2.0d / 3.0d;
    }

    public static final double transformLatSin3(double x, double y) {
        // Depends only on y, whereas its longitude counterpart depends only on x.
        return (20.0d * Math.sin(y * Math.PI) + 40.0d * Math.sin(y / 3.0d * Math.PI)) * 2.0d / 3.0d;
    }

    public static final double transformLatSin12(double x, double y) {
        return (160.0d * Math.sin(y / 12.0d * Math.PI) + 320.0d * Math.sin(y * Math.PI / 30.0d)) * 2.0d / 3.0d;
    }

    public static final double transformLng(double x, double y) {
        return (300.0d + x + 2.0d * y + 0.1d * x * x + 0.1d * x * y + 0.1d * Math.sqrt(Math
                .abs(x)));
    }

    public static final double transformLngSin6(double x, double y) {
        return (20.0d * Math.sin(6.0d * x * Math.PI) + 20.0d * Math
                .sin(2.0d * x * Math.PI)) * 2.0d / 3.0d;
    }

    public static final double transformLngSin3(double x, double y) {
        return (20.0d * Math.sin(x * Math.PI) + 40.0d * Math.sin(x / 3.0d * Math.PI)) * 2.0d / 3.0d;
    }

    public static final double transformLngSin12(double x, double y) {
        return (150.0d * Math.sin(x / 12.0d * Math.PI) + 300.0d * Math.sin(x / 30.0d * Math.PI)) * 2.0d / 3.0d;

    }
}
