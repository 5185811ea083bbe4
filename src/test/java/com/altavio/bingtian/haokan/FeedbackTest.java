/*
 * Walks a returning user through the feedback page opened from the Me tab. The test checks the UID
 * label and then three submits. The first, with no category, is refused with a warning toast. The
 * second, with a bad email, is refused with a custom toast and sends nothing. The third, with a
 * valid email, sends ids, emoji-free text and email to User/add_feed_back and closes the page.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altavio.bingtian.haokan.databinding.FragmentFeedbackBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.FeedbackFragment;

import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** J29: feedback with a category, text (emoji stripped) and email reaches User/add_feed_back; a bad email is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsSentOnlyWithAValidEmail() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("feedback");
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("feedback types", () -> server.requests().contains("User/get_info"));
        // Idling after get_info lets the feedback categories load before the Me tab is used.
        AppTestSupport.idle();

        MeSupport.tap(MeSupport.tab(a, 2).requireView().findViewById(R.id.clt_feedback));
        FeedbackFragment page = (FeedbackFragment) MeSupport.current(a);
        FragmentFeedbackBinding b = page.getBinding();
        // The id label shows "UID:" followed by the server's user_id for this token.
        assertEquals("UID:" + server.userInfo(token).get("user_id"), b.idTextView.getText().toString());
        MeSupport.waitFor("categories", () -> b.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Submitting with no category picked only shows the submit warning.
        MeSupport.tap(b.tijiaoTv);
        assertEquals(a.getString(R.string.video_upload_submit_warn), ShadowToast.getTextOfLatestToast());
        MeSupport.tap(b.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview));
        // The text holds an emoji as a surrogate pair. Stripping it leaves the two surrounding
        // spaces, which gives "The video froze  twice" below.
        b.feedbackEt.setText("The video froze \uD83D\uDE00 twice");
        b.emailEt.setText("viewer-at-example");
        MeSupport.tap(b.tijiaoTv);
        // The bad-email message is a custom toast view, so its text is read from its normal_text
        // view rather than the toast's plain text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.normal_text);
        assertEquals(a.getString(R.string.please_enter_a_right_email), toast.getText().toString());
        // Nothing reaches the server while the email is refused.
        assertTrue(server.feedback().isEmpty());

        b.emailEt.setText("viewer@example.com");
        MeSupport.tap(b.tijiaoTv);
        AppTestSupport.waitUntil("feedback stored", () -> !server.feedback().isEmpty());
        Map<String, Object> sent = server.feedback().get(0);
        // The category at list position 0 is sent as ids "1".
        assertEquals("1", sent.get("ids"));
        assertEquals("The video froze  twice", sent.get("desc"));
        assertEquals("viewer@example.com", sent.get("email"));
        // A successful send finishes the activity.
        AppTestSupport.waitUntil("page closed", a::isFinishing);
    }
}
