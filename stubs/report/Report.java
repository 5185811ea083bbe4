// Stand-in for Firebase Crashlytics' CrashlyticsReport: the report's fields by name.
package report;

import java.util.LinkedHashMap;
import java.util.Map;

public class Report {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
