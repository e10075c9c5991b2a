// Stand-in for the app's PHP backend, which cannot be had here; used by the tests and the start command.
package com.jalretor.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStub {
    private static final String API = "/production/anacademy/api/v1/";

    public final SeedData data = new SeedData();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ExecutorService executor = Executors.newCachedThreadPool(BackendStub::daemon);
    private final HttpServer server;
    /** Endpoints that need a logged-in student (loginToken and student_id). */
    private final Map<String, Function<Map<String, String>, JsonObject>> sessionRoutes = Map.of(
            "SubjectsByUserID", this::subjects,
            "ChaptersBySubjectID", p -> ok(byKey(data.chapters, p.get("subject_id"))),
            "pdfByID", p -> ok(byKey(data.pdfs, p.get("chapter_id"))),
            "videosByChapterID", p -> ok(byKey(data.videos, p.get("chapter_id"))),
            "examByChapterID", this::exams,
            "questionsByExamID", p -> ok(byKey(data.questions, p.get("exam_id"))),
            "submitResult", this::submitResult);

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::handle);
        server.setExecutor(executor);
    }

    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            Thread starter = daemon(stub.server::start); // so the dispatcher thread is a daemon too
            starter.start();
            starter.join();
            return stub;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Cannot start the backend stub", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/production/anacademy/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.baseUrl());
        Thread.currentThread().join(); // server threads are daemons; run until killed
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "backend-stub");
        thread.setDaemon(true);
        return thread;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring(API.length());
        String name = file.endsWith(".php") ? file.substring(0, file.length() - 4) : "";
        Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        JsonObject reply;
        synchronized (data) {
            reply = answer(name, params);
        }
        byte[] body = gson.toJson(reply).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String name, Map<String, String> p) {
        if (name.equals("studentLogin")) return login(p);
        if (name.equals("schoolRegistration")) return registerSchool(p);
        Function<Map<String, String>, JsonObject> route = sessionRoutes.get(name);
        if (route == null) return error(400, "Unknown endpoint");
        String id = p.get("student_id"), token = p.get("loginToken");
        boolean loggedIn = data.students.stream()
                .anyMatch(s -> s.id.equals(id) && s.loginToken != null && s.loginToken.equals(token));
        return loggedIn ? route.apply(p) : error(404, "Session expired");
    }

    private JsonObject login(Map<String, String> p) {
        String name = p.getOrDefault("name", "").trim(), mobile = p.getOrDefault("mobile", "").trim();
        for (SeedData.Student s : data.students) {
            if (s.studentName.equalsIgnoreCase(name) && s.mobile.equals(mobile)) {
                s.loginToken = UUID.randomUUID().toString();
                return ok(s);
            }
        }
        return error(400, "Invalid name or mobile number");
    }

    private JsonObject registerSchool(Map<String, String> p) {
        for (String field : List.of("name", "address", "contactPrimary", "email", "pass")) {
            if (p.getOrDefault(field, "").isBlank()) return error(400, "All fields are required");
        }
        String name = p.get("name").trim(), email = p.get("email").trim();
        if (data.schools.stream().anyMatch(s -> s.email().equalsIgnoreCase(email))) {
            return error(400, "Email already registered");
        }
        data.schools.add(new SeedData.School(name, p.get("address"), p.get("contactPrimary"), email, p.get("pass")));
        return ok("School " + name + " registered, we will contact you soon");
    }

    private JsonObject subjects(Map<String, String> p) {
        JsonObject json = ok(byKey(data.subjects, p.get("class_id")));
        json.addProperty("appVersion", data.appVersion);
        return json;
    }

    private JsonObject exams(Map<String, String> p) {
        List<SeedData.Item> all = byKey(data.exams, p.get("chapter_id"));
        // A null student_id is left out of the JSON.
        return ok(Map.of("all", all, "attendedExam", data.results.stream()
                .filter(r -> r.student_id().equals(p.get("student_id")))
                .filter(r -> all.stream().anyMatch(e -> e.id().equals(r.exam_id())))
                .map(r -> new SeedData.Result(null, r.exam_id(), r.totalQuestion(), r.correctAnswerd()))
                .toList()));
    }

    private JsonObject submitResult(Map<String, String> p) {
        String exam = p.get("exam_id"), student = p.get("student_id");
        if (exam == null || exam.isBlank()) return error(400, "Exam id is required");
        String total = p.getOrDefault("totalQuestion", "0"), correct = p.getOrDefault("correctAnswerd", "0");
        data.results.removeIf(r -> r.student_id().equals(student) && r.exam_id().equals(exam));
        data.results.add(new SeedData.Result(student, exam, total, correct));
        return ok("Result submitted: " + correct + "/" + total);
    }

    private static <T> List<T> byKey(Map<String, List<T>> map, String key) {
        return map.getOrDefault(key, List.of());
    }

    private JsonObject ok(Object payload) {
        return reply(200, "Success", payload);
    }

    private JsonObject error(int status, String message) {
        return reply(status, message, "");
    }

    private JsonObject reply(int status, String message, Object payload) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        json.add("data", gson.toJsonTree(payload));
        return json;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return params;
    }
}
