/*
 * Tests Chapter and FragReproduction. Chapter lists the chapters from the backend, and a tap
 * passes the chapter's id and name on to FragReproduction. The WhatsApp button opens a view intent
 * aimed at the school's number. Each of FragReproduction's three buttons starts ExamList with its
 * own screenType and the same subjectId.
 */
package com.jalretor.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalretor.AppCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChapterTest extends AppCase {

    @Test
    public void listsTheChaptersAndATapOpensTheChapterMenu() {
        // Chapter requests go through the stub's session check, which needs a signed-in student's
        // id and token.
        signIn();
        Chapter chapter = Robolectric.buildActivity(Chapter.class,
                new Intent(app(), Chapter.class).putExtra("classId", "11")).setup().get();
        // The rows load asynchronously, so the test waits until both seeded chapters are shown.
        await(() -> chapter.mBinding.recyclerView.getChildCount() == 2);
        chapter.mBinding.recyclerView.getChildAt(0).performClick();
        Intent menu = nextStarted();
        assertStarts(FragReproduction.class, menu);
        assertEquals("21", menu.getStringExtra("subjectId"));
        assertEquals("Reproduction", menu.getStringExtra("subjectName"));
        chapter.mBinding.ivWhatsapp.performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The link puts +91 before the signed-in student's school_contact, and the text is sent
        // unencoded, space included.
        assertEquals("https://api.whatsapp.com/send?phone=+91" + backend.data.students.get(0).school_contact
                + "&text=Hello Jalretor", chat.getDataString());
    }

    @Test
    public void chapterMenuOpensNotesVideosAndTests() {
        FragReproduction menu = Robolectric.buildActivity(FragReproduction.class,
                new Intent(app(), FragReproduction.class).putExtra("subjectId", "21")
                        .putExtra("subjectName", "Reproduction")).setup().get();
        // The notes label is built from the subjectName extra.
        assertEquals("Notes on Reproduction", menu.mBinding.tvNotes.getText().toString());
        TextView[] buttons = {menu.mBinding.tvNotes, menu.mBinding.tvVideo, menu.mBinding.tvMcq};
        // In the same order as buttons, so entry i is the screenType that button i must send.
        String[] screenTypes = {"pdf", "video", "mcq_with_text"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent list = nextStarted();
            assertStarts(ExamList.class, list);
            assertEquals(screenTypes[i], list.getStringExtra("screenType"));
            assertEquals("21", list.getStringExtra("subjectId"));
        }
    }
}
