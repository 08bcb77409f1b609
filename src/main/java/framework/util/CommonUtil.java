package framework.util;

import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CommonUtil {

    private static final String[] SUBJECT_NAMES = {"", "语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"};

    /**
     * The server sends names URL-encoded (UTF-8), so emoji and other text survive the trip.
     */
    public static void setDecodeAndBiaoqingText(TextView textView, String text) {
        try {
            textView.setText(URLDecoder.decode(text, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            textView.setText(text);
        }
    }

    /**
     * Subject ids run from 1 (语文) to 9 (地理); any other id has no name.
     */
    public static String getSubjectNameBySubjectId(int subjectId) {
        return subjectId > 0 && subjectId < SUBJECT_NAMES.length ? SUBJECT_NAMES[subjectId] : "";
    }
}
