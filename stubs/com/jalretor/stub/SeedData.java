// Stand-in data for the app's PHP backend, which cannot be had here; used by the tests and the start command.
package com.jalretor.stub;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The live data served by {@link BackendStub}; public and mutable so tests can read and change it. */
public class SeedData {
    public static class Student {
        public String id, studentName, father, mobile, class_id, className, schoolName, school_contact,
                registration, medium, expireOn, status, addon, loginToken;
    }

    /** A subject, chapter or exam. */
    public record Item(String id, String name) {}

    /** A PDF or video of a chapter. */
    public record Media(String id, String title, String path) {}

    public record ExamQuestion(String Question, String AnswerA, String AnswerB, String AnswerC, String AnswerD,
            String CorrectAnswer, String CategoryId, String IsImageQuestion) {}

    public record Result(String student_id, String exam_id, String totalQuestion, String correctAnswerd) {}

    public record School(String name, String address, String contactPrimary, String email, String pass) {}

    public final List<Student> students = new ArrayList<>();
    public int appVersion = 5;
    /** Keyed by class id, subject id and chapter id respectively. */
    public final Map<String, List<Item>> subjects = new HashMap<>(), chapters = new HashMap<>(),
            exams = new HashMap<>();
    /** Keyed by chapter id. */
    public final Map<String, List<Media>> pdfs = new HashMap<>(), videos = new HashMap<>();
    /** Keyed by exam id. */
    public final Map<String, List<ExamQuestion>> questions = new HashMap<>();
    public final List<Result> results = new ArrayList<>();
    public final List<School> schools = new ArrayList<>();

    public SeedData() {
        students.add(new Gson().fromJson("{id: '1', studentName: 'Asha Verma', father: 'Ravi Verma',"
                + " mobile: '9876543210', class_id: '10', className: 'Class 10', schoolName: 'Green Valley School',"
                + " school_contact: '9123456780', registration: 'REG-1001', medium: 'English',"
                + " expireOn: '2027-03-31', status: '1', addon: ''}", Student.class));
        subjects.put("10", list(new Item("11", "Science"), new Item("12", "Mathematics")));
        chapters.put("11", list(new Item("21", "Reproduction"), new Item("22", "Light")));
        chapters.put("12", list(new Item("23", "Algebra")));
        pdfs.put("21", list(new Media("31", "Reproduction notes", "uploads/reproduction.pdf")));
        videos.put("21", list(
                new Media("41", "How do organisms reproduce", "https://www.youtube.com/watch?v=dQw4w9WgXcQ"),
                new Media("42", "Reproduction revision", "https://youtu.be/abcDEF12345")));
        exams.put("21", list(new Item("51", "Reproduction test 1"), new Item("52", "Reproduction test 2")));
        questions.put("51", list(
                question("Which part of a flower produces pollen?", 0, "Anther", "Stigma", "Ovary", "Sepal"),
                question("What is the fusion of two gametes called?", 1,
                        "Pollination", "Fertilisation", "Germination", "Budding")));
        questions.put("52", list(
                question("Which organism reproduces by binary fission?", 2, "Hydra", "Yeast", "Amoeba", "Planaria"),
                question("How does Hydra reproduce asexually?", 0,
                        "Budding", "Spore formation", "Fragmentation", "Binary fission"),
                question("Where does fertilisation happen in humans?", 3,
                        "Uterus", "Ovary", "Vagina", "Fallopian tube")));
        results.add(new Result("1", "51", "2", "1"));
    }

    private static ExamQuestion question(String text, int correct, String... answers) {
        return new ExamQuestion(text, answers[0], answers[1], answers[2], answers[3], answers[correct], "11", "false");
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        return new ArrayList<>(List.of(items));
    }
}
