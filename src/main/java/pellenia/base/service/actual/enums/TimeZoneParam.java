/*
 * Selectable time zones, each pairing a numeric id string with a display label that starts with
 * its GMT offset. Ids run in declaration order from "81" to "152", one per constant.
 * getTimeZoneById turns a stored id back into its constant, and the offer builder sends only the
 * id.
 */
package pellenia.base.service.actual.enums;

public enum TimeZoneParam {
    /**
     * Constants are listed by rising offset from west to east. The offset in each label is fixed
     * text, and nothing in this enum parses it.
     */
    INTERNATIONAL_DATE_LINE_WEST("81", "(GMT-12:00) International Date Line West"),
    MIDWAY_ISLAND("82", "(GMT-11:00) Midway Island, Samoa"),
    HAWAII("83", "(GMT-10:00) Hawaii"),
    ALASKA("84", "(GMT-09:00) Alaska"),
    PACIFIC_TIME("85", "(GMT-08:00) Pacific Time (US and Canada); Tijuana"),
    MOUNTAIN_TIME("86", "(GMT-07:00) Mountain Time (US and Canada)"),
    CHIHUAHUA("87", "(GMT-07:00) Chihuahua, La Paz, Mazatlan"),
    ARIZONA("88", "(GMT-07:00) Arizona"),
    CENTRAL_TIME("89", "(GMT-06:00) Central Time (US and Canada)"),
    SASKATCHEWAN("90", "(GMT-06:00) Saskatchewan"),
    MEXICO_CITY("91", "(GMT-06:00) Guadalajara, Mexico City, Monterrey"),
    CENTRAL_AMERICA("92", "(GMT-06:00) Central America"),
    EASTERN_TIME("93", "(GMT-05:00) Eastern Time (US and Canada)"),
    INDIANA("94", "(GMT-05:00) Indiana (East)"),
    BOGOTA("95", "(GMT-05:00) Bogota, Lima, Quito"),
    ATLANTIC_TIME("96", "(GMT-04:00) Atlantic Time (Canada) "),
    CARACAS("97", "(GMT-04:00) Caracas, La Paz"),
    LABRADOR("98", "(GMT-03:30) Newfoundland and Labrador"),
    BRASILIA("99", "(GMT-03:00) Brasilia"),
    BUENOS_AIRES("100", "(GMT-03:00) Buenos Aires, Georgetown"),
    GREENLAND("101", "(GMT-03:00) Greenland"),
    MID_ATLANTIC("102", "(GMT-02:00) Mid-Atlantic"),
    AZORES("103", "(GMT-01:00) Azores"),
    CAPE_VERDE("104", "(GMT-01:00) Cape Verde Islands"),
    GREENWICH_MEAN_TIME("105", "(GMT) Greenwich Mean Time: Dublin, Edinburgh, Lisbon, London"),
    LIBERIA("106", "(GMT) Casablanca, Monrovia"),
    /**
     * SLOVAKIA, id "107", is one of four constants at GMT+01:00. Several other offsets are also
     * shared by more than one constant, so the offset alone does not identify a constant.
     */
    SLOVAKIA("107", "(GMT+01:00) Belgrade, Bratislava, Budapest, Ljubljana, Prague"),
    SARAJEVO("108", "(GMT+01:00) Sarajevo, Skopje, Warsaw, Zagreb"),
    BRUSSELS("109", "(GMT+01:00) Brussels, Copenhagen, Madrid, Paris"),
    AMSTERDAM("110", "(GMT+01:00) Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna"),
    NIGERIA("111", "(GMT+01:00) West Central Africa"),
    BUCHAREST("112", "(GMT+02:00) Bucharest"),
    CAIRO("113", "(GMT+02:00) Cairo"),
    HELSINKI("114", "(GMT+02:00) Helsinki, Kiev, Riga, Sofia, Tallinn, Vilnius"),
    ATHENS("115", "(GMT+02:00) Athens, Istanbul, Minsk"),
    JERUSALEM("116", "(GMT+02:00) Jerusalem"),
    HARARE("117", "(GMT+02:00) Harare, Pretoria"),
    MOSCOW("118", "(GMT+03:00) Moscow, St. Petersburg, Volgograd"),
    KUWAIT("119", "(GMT+03:00) Kuwait, Riyadh"),
    NAIROBI("120", "(GMT+03:00) Nairobi"),
    BAGHDAD("121", "(GMT+03:00) Baghdad"),
    /**
     * Offsets are not always whole hours, for example TEHRAN at +03:30 and KATHMANDU at +05:45;
     * they exist only as label text.
     */
    TEHRAN("122", "(GMT+03:30) Tehran"),
    ABU_DHABI("123", "(GMT+04:00) Abu Dhabi, Muscat"),
    BAKU("124", "(GMT+04:00) Baku, Tbilisi, Yerevan"),
    KABUL("125", "(GMT+04:30) Kabul"),
    EKATERINBURG("126", "(GMT+05:00) Ekaterinburg"),
    ISLAMABAD("127", "(GMT+05:00) Islamabad, Karachi, Tashkent"),
    CHENNAI("128", "(GMT+05:30) Chennai, Kolkata, Mumbai, New Delhi"),
    KATHMANDU("129", "(GMT+05:45) Kathmandu"),
    ASTANA("130", "(GMT+06:00) Astana, Dhaka"),
    SRI("131", "(GMT+06:00) Sri Jayawardenepura"),
    ALMATY("132", "(GMT+06:00) Almaty, Novosibirsk"),
    YANGON("133", "(GMT+06:30) Yangon Rangoon"),
    BANGKOK("134", "(GMT+07:00) Bangkok, Hanoi, Jakarta"),
    KRASNOYARSK("135", "(GMT+07:00) Krasnoyarsk"),
    BEIJING("136", "(GMT+08:00) Beijing, Chongqing, Hong Kong SAR, Urumqi"),
    KUALA_LUMPUR("137", "(GMT+08:00) Kuala Lumpur, Singapore"),
    TAIPEI("138", "(GMT+08:00) Taipei"),
    PERTH("139", "(GMT+08:00) Perth"),
    IRKUTSK("140", "(GMT+08:00) Irkutsk, Ulaanbaatar"),
    SEOUL("141", "(GMT+09:00) Seoul"),
    OSAKA("142", "(GMT+09:00) Osaka, Sapporo, Tokyo"),
    YAKUTSK("143", "(GMT+09:00) Yakutsk"),
    DARWIN("144", "(GMT+09:30) Darwin"),
    ADELAIDE("145", "(GMT+09:30) Adelaide"),
    SYDNEY("146", "(GMT+10:00) Canberra, Melbourne, Sydney"),
    BRISBANE("147", "(GMT+10:00) Brisbane"),
    HOBART("148", "(GMT+10:00) Hobart"),
    VLADIVOSTOK("149", "(GMT+10:00) Vladivostok"),
    GUAM("150", "(GMT+10:00) Guam, Port Moresby"),
    MAGADAN("151", "(GMT+11:00) Magadan, Solomon Islands, New Caledonia"),
    NUKU("152", "(GMT+13:00) Nuku'alofa");

    /**
     * Id string sent as the time zone parameter and matched by getTimeZoneById.
     */
    private String timezoneId;

    /**
     * Display label; it plays no part in lookup.
     */
    private String description;

    public String getTimezoneId() {
        return timezoneId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Both fields are set only here and have no setters, so ids and labels never change after
     * class load, unlike the mutable id enums.
     */
    TimeZoneParam(String id, String description) {
        this.timezoneId = id;
        this.description = description;
    }

    /**
     * Linear scan over all 72 constants that compares ids exactly; for example, "107" returns
     * SLOVAKIA. A null id, an id with spaces or leading zeros such as "0107", or any id outside
     * "81" to "152" yields null, so callers must handle a null result.
     */
    public static TimeZoneParam getTimeZoneById(String id) {
        if (id != null) {
            for (TimeZoneParam timezone : TimeZoneParam.values()) {
                if (id.equals(timezone.timezoneId)) {
                    return timezone;
                }
            }
        }
        return null;
    }
}
