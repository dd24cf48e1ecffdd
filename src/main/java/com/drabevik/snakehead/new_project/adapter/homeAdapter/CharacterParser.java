package com.drabevik.snakehead.new_project.adapter.homeAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音: the lowercase full pinyin of a text, without tones, as city names read; other
 * characters are kept.
 */
public class CharacterParser {
    private static CharacterParser characterParser = new CharacterParser();
    /**
     * Characters of the city list with several readings, where pinyin4j gives another one first
     * (长沙 is chang, not zhang), and their reading in city names.
     */
    private static final String POLYPHONES = "长重厦都";
    private static final String[] CITY_READINGS = {"chang", "chong", "xia", "du"};
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return characterParser;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            if (POLYPHONES.indexOf(c) >= 0) {
                buffer.append(CITY_READINGS[POLYPHONES.indexOf(c)]);
                continue;
            }
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
