/*
 * Tests ExamList in the three modes chosen by screenType. Pdf rows open OpenPdf with the file
 * path, and video rows open YoutubePlayer with the link. Exam rows show exams the student has
 * already taken as completed with the saved score, and otherwise load the questions and start
 * Playing. All data comes from the seeded backend.
 */
package com.jalretor.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalretor.AppCase;
import com.jalretor.R;
import com.jalretor.activitys.OpenPdf;
import com.jalretor.activitys.Playing;
import com.jalretor.stub.SeedData;
import com.jalretor.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExamListTest extends AppCase {

    /**
     * Signs in, sends the chapter id under the "subjectId" extra, and waits until the list shows
     * exactly the given number of rows, which must match the seeded count for that chapter.
     */
    private static ExamList open(String screenType, String chapterId, int rows) {
        signIn();
        ExamList list = Robolectric.buildActivity(ExamList.class, new Intent(app(), ExamList.class)
                .putExtra("screenType", screenType).putExtra("subjectId", chapterId)).setup().get();
        await(() -> list.mBinding.recyclerView.getChildCount() == rows);
        return list;
    }

    private static String title(ExamList list, int row, int view) {
        return ((TextView) list.mBinding.recyclerView.getChildAt(row).findViewById(view)).getText().toString();
    }

    @Test
    public void pdfListOpensTheTappedFile() {
        ExamList list = open("pdf", "21", 1);
        assertEquals("Reproduction notes", title(list, 0, R.id.tvPDFTitle));
        list.mBinding.recyclerView.getChildAt(0).performClick();
        Intent pdf = nextStarted();
        assertStarts(OpenPdf.class, pdf);
        // The relative path is passed on unchanged; ScreensTest shows OpenPdf adding BASE_URL_PDF
        // itself.
        assertEquals("uploads/reproduction.pdf", pdf.getStringExtra("pdfUrl"));
    }

    @Test
    public void videoListOpensThePlayerWithTheVideoUrl() {
        ExamList list = open("video", "21", 2);
        list.mBinding.recyclerView.getChildAt(1).performClick();
        Intent video = nextStarted();
        assertStarts(YoutubePlayer.class, video);
        assertEquals("https://youtu.be/abcDEF12345", video.getStringExtra("url"));
    }

    @Test
    public void examListMarksAttendedExamsAndStartsAnother() {
        ExamList list = open("mcq_with_text", "21", 2);
        // Exam 51 already has a result for this student, which the stub's exams route returns in
        // attendedExam, so its title gets the "(Completed)" suffix.
        assertEquals("Reproduction test 1 (Completed)", title(list, 0, R.id.tvAdapterTitle));
        assertEquals("Reproduction test 2", title(list, 1, R.id.tvAdapterTitle));
        // The expected dialog text is built from the same stored result.
        SeedData.Result result = backend.data.results.stream().filter(r -> r.exam_id().equals("51")).findFirst().get();
        list.mBinding.recyclerView.getChildAt(0).performClick();
        assertEquals("Exam already completed\nAll Questions :- " + result.totalQuestion()
                + "\nCorrect Answers :- " + result.correctAnswerd(), message(awaitDialog()));
        list.mBinding.recyclerView.getChildAt(1).performClick();
        assertStarts(Playing.class, nextStarted());
        // Tapping an exam that has not been taken sets Constant.examId to its id and fills
        // list_question from the backend before Playing starts.
        assertEquals("52", Constant.examId);
        assertEquals(backend.data.questions.get("52").get(0).Question(), Constant.list_question.get(0).getQuestion());
    }

    @Test
    public void aChapterWithoutPdfsSaysSo() {
        signIn();
        // Chapter 22 has no PDFs, so the stub's byKey returns an empty list and the screen shows
        // this dialog.
        Robolectric.buildActivity(ExamList.class, new Intent(app(), ExamList.class)
                .putExtra("screenType", "pdf").putExtra("subjectId", "22")).setup();
        assertEquals("No PDFs available please contact to admin", message(awaitDialog()));
    }
}
