/*
 * Maps region granularity names to numeric values.
 */
package com.ai.marki.location.api.bean

enum class RegionLevel(val value: Int) {
    City(1),
    District(2),
    Town(3),
    CityDistrict(4),
    DistrictTown(5),
    CityDistrictTown(6),
    ProvinceCityDistrictTown(7);

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, not the value; e.g. "Town" gives Town,
         * but "town" or "3" gives CityDistrict.
         */
        fun lookup(name: String): RegionLevel {
            RegionLevel.values().forEach {
                if (it.name == name) {
                    return it
                }
            }

            // default is CityDistrict;
            return CityDistrict
        }
    }
}
