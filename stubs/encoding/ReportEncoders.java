// Stand-in for Firebase Crashlytics' report JSON encoder (CrashlyticsReportJsonTransform's encoder):
// writes a report's fields as a JSON object.
package encoding;

import org.json.JSONObject;

import report.Report;

public final class ReportEncoders {
    public static final JsonEncoder jsonEncoder = new JsonEncoder();

    private ReportEncoders() {
    }

    public static final class JsonEncoder {
        public String encode(Report report) {
            return new JSONObject(report.fields).toString();
        }
    }
}
