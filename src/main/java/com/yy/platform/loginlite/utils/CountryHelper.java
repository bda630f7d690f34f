/*
 * Keeps a table of countries, each with an English name, a letter code and a dialing number, and
 * answers lookups against it. The static initializer fills the table once by splitting the
 * embedded country text into lines and handing each line to CountryInfo.parseString.
 * getCurrentCountryName and getCurrentRegionCode take the country from
 * LocaleUtils.getSystemCountry, while getRegionCodeByCountryCode takes it from the caller. Each
 * lookup compares codes ignoring case, returns the first matching entry, and gives an empty string
 * for empty input, an empty table or no match.
 */
package com.yy.platform.loginlite.utils;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reporting.ReportLogger;

public class CountryHelper
{

    /**
     * Only the double hyphen splits a line, so names with one hyphen, such as "Burkina-faso" or
     * "Hong Kong-China", stay whole in the first field.
     */
    private static final String SEPERATE = "--";

    /**
     * Starts as an empty list and is replaced whole by load(); if load() throws before assigning,
     * the list stays empty and every lookup returns "".
     */
    private static List<CountryInfo> mCountryList = new ArrayList<CountryInfo>();

    /**
     * 获取当前语言地区的国家名称
     */
    public static String getCurrentCountryName()
    {
        // The country comes from the system locale, not from a caller, so the result follows the
        // device settings.
        String countryCode = LocaleUtils.getSystemCountry();
        if (TextUtils.isEmpty(countryCode))
        {
            return "";
        }
        if (mCountryList == null || mCountryList.size() == 0)
        {
            return "";
        }

        // A linear scan; with a code such as "us" the entry "United States of America--US--1"
        // matches because the comparison ignores case.
        for (CountryInfo info : mCountryList)
        {
            if (info != null)
            {
                if (info.code != null && info.code.equalsIgnoreCase(countryCode))
                {
                    // Returns "" rather than null, so callers get a string whenever a code
                    // matches.
                    return info.englishName != null ? info.englishName : "";
                }
            }
        }

        return "";

    }

    /**
     * 获取当前语言地区国家代码
     */
    public static String getCurrentRegionCode()
    {
        // Same search as getCurrentCountryName, but it yields the dialing number instead of the
        // name.
        String countryCode = LocaleUtils.getSystemCountry();

        if (TextUtils.isEmpty(countryCode))
        {
            return "";
        }
        if (mCountryList == null || mCountryList.size() == 0)
        {
            return "";
        }

        for (CountryInfo info : mCountryList)
        {
            if (info != null)
            {
                if (info.code != null && info.code.equalsIgnoreCase(countryCode))
                {
                    // Logs one event through ReportLogger on each successful match, before the
                    // value is returned.
                    ReportLogger.log("getCurrentRegionCode", "getCurrentRegionCode" , "getCurrentRegionCode" ,1);

                    // For a locale of "CA" this returns "1"; for "LC", which appears on two lines,
                    // the first line wins, and both lines carry 1758.
                    return info.numberCode;
                }
            }
        }

        return "";
    }

    /**
     * Same table search as getCurrentRegionCode, but for a country code the caller passes in, and
     * without the ReportLogger call; for "de" it returns "49".
     */
    public static String getRegionCodeByCountryCode(String country)
    {

        if (TextUtils.isEmpty(country))
        {
            return "";
        }
        if (mCountryList == null || mCountryList.size() == 0)
        {
            return "";
        }

        for (CountryInfo info : mCountryList)
        {
            if (info != null)
            {
                if (info.code != null && info.code.equalsIgnoreCase(country))
                {
                    return info.numberCode;
                }
            }
        }
        return "";
    }

    /**
     * Builds a new list and assigns it to mCountryList only after every line has been parsed, so
     * the field never holds a partly filled list; returns false if anything throws.
     */
    private static boolean load()
    {
        try
        {
            // The last entry has no trailing newline, and String.split drops trailing empty
            // strings anyway, so no blank line is parsed.
            String[] elementList = country.split("\n");
            if (elementList != null && elementList.length > 0)
            {
                List<CountryInfo> lstUserAreas = new ArrayList<CountryInfo>();
                for (String temp : elementList)
                {
                    CountryInfo info = CountryInfo.parseString(temp);
                    // Lines that parseString rejects (fewer than three fields) are skipped rather
                    // than stored as null.
                    if (info != null)
                    {
                        lstUserAreas.add(info);
                    }
                }
                mCountryList = lstUserAreas;
            }

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Runs once when the class is first initialized, so the table is ready before any static
     * lookup method can run; the boolean from load() is not used.
     */
    static
    {
        load();
    }

    /**
     * One parsed line of the country text; the fields start as "" and are overwritten by
     * parseString.
     */
    public static class CountryInfo implements Serializable
    {
        private static final long serialVersionUID = 1L;
        public String englishName = "";
        public String code = "";// 国家英文缩写
        public String numberCode = "";// 国家编号 如美国是1

        /**
         * Private, so parseString is the only way to create an entry.
         */
        private CountryInfo()
        {
        }

        /**
         * Example: "Canada--CA--1" splits into ["Canada", "CA", "1"], giving englishName "Canada",
         * code "CA" and numberCode "1"; any fields after the third are ignored.
         */
        public static CountryInfo parseString(String strInfo)
        {
            if (strInfo != null && strInfo.length() > 0)
            {
                String[] list = strInfo.split(SEPERATE);
                // Needs at least three fields; a line like "Foo--FO" yields two and the method
                // returns null.
                if (list != null && list.length > 2)
                {
                    CountryInfo info = new CountryInfo();
                    info.englishName = list[0];
                    info.code = list[1];
                    info.numberCode = list[2];
                    return info;
                }

                return null;
            }

            return null;
        }
    }

    /**
     * The country table, one entry per line in the form name--code--dialing number; some codes,
     * such as LC and VC, appear on more than one line, and lookups return the first of them.
     */
    private static final String country = "Angola--AO--244\n" + "Afghanistan--AF--93\n" + "Albania--AL--355\n"
            + "Algeria--DZ--213\n" + "American Samoa--AS--684\n" + "Andorra--AD--376\n" + "Anguilla--AI--1264\n"
            + "Antigua and Barbuda--AG--1268\n" + "Argentina--AR--54\n" + "Armenia--AM--374\n"
            + "Ascension--SH--247\n" + "Australia--AU--61\n" + "Austria--AT--43\n" + "Azerbaijan--AZ--994\n"
            + "Bahamas--BS--1242\n" + "Bahrain--BH--973\n" + "Bangladesh--BD--880\n" + "Barbados--BB--1246\n"
            + "Belarus--BY--375\n" + "Belgium--BE--32\n" + "Belize--BZ--501\n" + "Benin--BJ--229\n"
            + "Bermuda--BM--1441\n" + "Bolivia--BO--591\n" + "Botswana--BW--267\n" + "Brazil--BR--55\n"
            + "Brunei--BN--673\n" + "Bulgaria--BG--359\n" + "Burkina-faso--BF--226\n" + "Burma--MM--95\n"
            + "Burundi--BI--257\n" + "Cameroon--CM--237\n" + "Canada--CA--1\n" + "Cayman Islands--KY--1345\n"
            + "Central African Republic--CF--236\n" + "Chad--TD--235\n" + "Chile--CL--56\n"
            + "China Mainland--CN--86\n" + "Colombia--CO--57\n" + "Congo--CG--242\n" + "Cook Islands--CK--682\n"
            + "Costa Rica--CR--506\n" + "Cuba--CU--53\n" + "Cyprus--CY--357\n" + "Czech Republic--CZ--420\n"
            + "Denmark--DK--45\n" + "Djibouti--DJ--253\n" + "Dominica Republic--DO--1890\n" + "Ecuador--EC--593\n"
            + "Egypt--EG--20\n" + "EI Salvador--SV--503\n" + "Estonia--EE--372\n" + "Ethiopia--ET--251\n"
            + "Fiji--FJ--679\n" + "Finland--FI--358\n" + "France--FR--33\n" + "French Guiana--GF--594\n"
            + "French Polynesia--PF--689\n" + "Gabon--GA--241\n" + "Gambia--GM--220\n" + "Georgia--GE--995\n"
            + "Germany--DE--49\n" + "Ghana--GH--233\n" + "Gibraltar--GI--350\n" + "Greece--GR--30\n"
            + "Grenada--GD--1809\n" + "Guam--GU--1671\n" + "Guatemala--GT--502\n" + "Guinea--GN--224\n"
            + "Guyana--GY--592\n" + "Haiti--HT--509\n" + "Honduras--HN--504\n" + "Hong Kong-China--HK--852\n"
            + "Hungary--HU--36\n" + "Iceland--IS--354\n" + "India--IN--91\n" + "Indonesia--ID--62\n"
            + "Iran--IR--98\n" + "Iraq--IQ--964\n" + "Ireland--IE--353\n" + "Israel--IL--972\n"
            + "Italy--IT--39\n" + "Ivory Coast--CI--225\n" + "Jamaica--JM--1876\n" + "Japan--JP--81\n"
            + "Jordan--JO--962\n" + "Kampuchea (Cambodia )--KH--855\n" + "Kazakstan--KZ--7\n"
            + "Kenya--KE--254\n" + "Korea--KR--82\n" + "Kuwait--KW--965\n" + "Kyrgyzstan--KG--996\n"
            + "Laos--LA--856\n" + "Latvia--LV--371\n" + "Lebanon--LB--961\n" + "Lesotho--LS--266\n"
            + "Liberia--LR--231\n" + "Libya--LY--218\n" + "Liechtenstein--LI--423\n" + "Lithuania--LT--370\n"
            + "Luxembourg--LU--352\n" + "Macao-China--MO--853\n" + "Madagascar--MG--261\n" + "Malawi--MW--265\n"
            + "Malaysia--MY--60\n" + "Maldives--MV--960\n" + "Mali--ML--223\n" + "Malta--MT--356\n"
            + "Martinique--MQ--596\n" + "Mauritius--MU--230\n" + "Mexico--MX--52\n"
            + "Moldova, Republic of--MD--373\n" + "Monaco--MC--377\n" + "Mongolia--MN--976\n"
            + "Montserrat Is--MS--1664\n" + "Morocco--MA--212\n" + "Mozambique--MZ--258\n" + "Namibia--NA--264\n"
            + "Nauru--NR--674\n" + "Nepal--NP--977\n" + "Netherlands Antilles--AN--599\n" + "Netherlands--NL--31\n"
            + "New Zealand--NZ--64\n" + "Nicaragua--NI--505\n" + "Niger--NE--227\n" + "Nigeria--NG--234\n"
            + "North Korea--KP--850\n" + "Northern Mariana Islands--MP--1670\n" + "Norway--NO--47\n"
            + "Oman--OM--968\n" + "Pakistan--PK--92\n" + "Panama--PA--507\n" + "Papua New Cuinea--PG--675\n"
            + "Paraguay--PY--595\n" + "Peru--PE--51\n" + "Philippines--PH--63\n" + "Poland--PL--48\n"
            + "Portugal--PT--351\n" + "Puerto Rico--PR--1787\n" + "Qatar--QA--974\n"
            + "Reunion Island--YT--262\n" + "Romania--RO--40\n" + "Russia--RU--7\n" + "Saint Lueia--LC--1758\n"
            + "Saint Vincent--VC--1784\n" + "Samoa Western--WS--685\n" + "San Marino--SM--378\n"
            + "Sao Tome and Principe--ST--239\n" + "Saudi Arabia--SA--966\n" + "Senegal--SN--221\n"
            + "Seychelles--SC--248\n" + "Sierra Leone--SL--232\n" + "Singapore--SG--65\n" + "Slovakia--SK--421\n"
            + "Slovenia--SI--386\n" + "Solomon Is--SB--677\n" + "Somali--SO--252\n" + "South Africa--ZA--27\n"
            + "Spain--ES--34\n" + "Sri Lanka--LK--94\n" + "St.Lucia--LC--1758\n" + "St.Vincent--VC--1784\n"
            + "Sudan--SD--249\n" + "Suriname--SR--597\n" + "Swaziland--SZ--268\n" + "Sweden--SE--46\n"
            + "Switzerland--CH--41\n" + "Syria--SY--963\n" + "Taiwan-China--TW--886\n" + "Tajikstan--TJ--992\n"
            + "Tanzania--TZ--255\n" + "Timor-Leste--TL--670\n" + "Thailand--TH--66\n" + "Togo--TG--228\n"
            + "Tonga--TO--676\n" + "Trinidad and Tobago--TT--1809\n" + "Tunisia--TN--216\n" + "Turkey--TR--90\n"
            + "Turkmenistan--TM--993\n" + "Uganda--UG--256\n" + "Ukraine--UA--380\n"
            + "United Arab Emirates--AE--971\n" + "United Kiongdom--GB--44\n" + "United States of America--US--1\n"
            + "Uruguay--UY--598\n" + "Uzbekistan--UZ--998\n" + "Venezuela--VE--58\n" + "Vietnam--VN--84\n"
            + "Yemen--YE--967\n" + "Yugoslavia--YU--381\n" + "Zimbabwe--ZW--263\n" + "Zaire--ZR--243\n"
            + "Zambia--ZM--260";
}
