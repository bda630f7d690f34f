/*
 * Converts coordinates between WGS-84 and GCJ-02. delta adds an offset built from polynomial and
 * sine terms in the distance from longitude 105 and latitude 35. It divides those terms by the
 * local radii of curvature to get degree offsets. Points outside a fixed bounding box come back
 * unchanged. gcj02ToWgs84 inverts this approximately by evaluating the same offset at the given
 * point and subtracting it.
 */
package geo.transform;

public class CoordinateTransform {
    public static class Coordinate {
        public Coordinate(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public Coordinate() {
        }

        public double lat, lng;
    }

    // Shifts a point by the GCJ-02 offset; points outside China are returned unchanged.
    public static Coordinate delta(double wgsLat, double wgsLon) {
        Coordinate res = new Coordinate();
        if (outOfChina(wgsLat, wgsLon)) {
            res.lat = wgsLat;
            res.lng = wgsLon;
            return res;
        }

        // Both series take x as longitude minus 105 and y as latitude minus 35.
        double dlat = transformLat(wgsLon - 105.0, wgsLat - 35.0);
        double dlng = transformLng(wgsLon - 105.0, wgsLat - 35.0);

        double radLat = wgsLat / 180.0 * PI;

        double magic = Math.sin(radLat);
        // magic is 1 − e²·sin²φ. dlat is divided by the meridian radius a(1−e²)/magic^1.5 and dlng
        // by the parallel radius a·cosφ/√magic, each times π/180, to turn the series values into
        // degrees.
        magic = 1 - eccentricitySq * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dlat = (dlat * 180.0) / ((earthRadius * (1 - eccentricitySq)) / (magic * sqrtMagic) * PI);
        dlng = (dlng * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * PI);
        res.lat = wgsLat + dlat;
        res.lng = wgsLon + dlng;
        return res;
    }

    public static Coordinate gcj02ToWgs84(double gcj_lat, double gcj_lng) {
        // The offset is evaluated at the GCJ point instead of the unknown WGS point, so the result
        // is off by however much the offset changes between the two points; for a point outside
        // the box the result equals the input.
        Coordinate adjust = delta(gcj_lat, gcj_lng);
        double dlng = adjust.lng - gcj_lng;
        double dlat = adjust.lat - gcj_lat;

        Coordinate res = new Coordinate();
        res.lat = gcj_lat - dlat;
        res.lng = gcj_lng - dlng;
        return res;
    }

    public static Coordinate gcj02ToWgs84(Coordinate gcj) {
        return gcj02ToWgs84(gcj.lat, gcj.lng);
    }

    private static final double PI = 3.1415926535897932384626;

    public static double transformLat(double x, double y) {
        return latBase(x, y)
                + latSinA(x, y)
                + latSinB(x, y)
                + latSinC(x, y);
    }

    public static double transformLng(double x, double y) {
        return lngBase(x, y)
                + lngSinA(x, y)
                + lngSinB(x, y)
                + lngSinC(x, y);
    }

    public static boolean outOfChina(double lat, double lng) {
        // Points on an edge count as inside; for example, lat 51.5, lng -0.1 fails the longitude
        // test and returns true.
        if (lng < minLng || lng > maxLng) {
            return true;
        }

        if (lat < minLat || lat > maxLat) {
            return true;
        }

        return false;
    }

    public static final double latBase(double x, double y) {
        return -100.0 + 2.0 * x + 3.0 * y
                + 0.2 * y * y
                + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
    }

    public static final double latSinA(double x, double y) {
        return (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
    }

    public static final double latSinB(double x, double y) {
        return (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
    }

    public static final double latSinC(double x, double y) {
        return (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
    }

    public static final double lngBase(double x, double y) {
        return 300.0 + x + 2.0 * y + 0.1 * x * x
                + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
    }

    public static final double lngSinA(double x, double y) {
        return (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
    }

    public static final double lngSinB(double x, double y) {
        return (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
    }

    public static final double lngSinC(double x, double y) {
        return (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
    }

    /**
     * These bounds and constants are public and mutable, so changing one changes every later delta
     * and gcj02ToWgs84 result.
     */
    public static double maxLng = 137.8347, minLng = 72.004;
    public static double maxLat = 55.8271, minLat = 0.8293;
    public static double earthRadius = 6378245.0;
    public static double eccentricitySq = 0.00669342162296594323;
}
