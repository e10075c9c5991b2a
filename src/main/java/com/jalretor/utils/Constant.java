/*
 * Holds values the rest of the app reads statically. These are a backend root picked once at class
 * load from a system property, API script addresses built by appending to it, and preference key
 * strings. It also holds mutable shared exam state, an app version number and a fixed JSON
 * question set. After class initialization, only code that assigns the non-final fields examId,
 * list_question and appVersion changes anything here, and every caller in the process then sees
 * the change.
 */
package com.jalretor.utils;

import com.jalretor.activitys.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so no instance is needed. Static fields initialize once, in declaration
 * order, on first use of the class. BASE_URL_PDF is therefore fixed before BASE_URL and every
 * endpoint built from it, and moving BASE_URL above it would be an illegal forward reference that
 * does not compile.
 */
public class Constant {

	// The backend's host: the system property "jalretor.baseUrl" points a run at another server.
	public static final String BASE_URL_PDF = System.getProperty("jalretor.baseUrl", "https://backend.example/production/anacademy/");
	/**
	 * Appends the API folder with no separator, so the root must end in a slash. A root "x/" gives
	 * "x/api/v1/", while a root "x" would give "xapi/v1/". Because the value is fixed at class
	 * load, setting the system property after Constant is first touched has no effect.
	 */
	public static final String BASE_URL = BASE_URL_PDF + "api/v1/";
	/**
	 * A fixed name string; anything looked up by it is found only under this exact text, so
	 * editing it leaves data written under the old text unreachable.
	 */
	public static final String PREF_FILE = "jalretor_pref";
	/**
	 * The constant's name and its text differ: anything read or written through it sits under the
	 * literal "ADMIN_ID", and code using that literal directly reaches the same entry.
	 */
	public static final String IS_USER_FIRST_TIME = "ADMIN_ID";
	/**
	 * The stored key is the literal "firbase_token"; changing the spelling would leave values
	 * saved earlier under the old key, out of reach through this constant.
	 */
	public static final String FIREBASE_TOKEN = "firbase_token";
	/**
	 * BaseActivity.saveLoginInfo writes a UserDTO as Gson JSON under this key and getLoginInfo
	 * parses it back, so both depend on this one constant.
	 */
	public static final String LOGIN_INFO = "login_info";
	//apis list for Base url start
	public static final String STUDENT_LOGIN = BASE_URL + "studentLogin.php";
	/**
	 * Like STUDENT_LOGIN above, every address to the end of this block is BASE_URL plus a script
	 * name. For example, this one is BASE_URL_PDF + "api/v1/" + "SubjectsByUserID.php", so all of
	 * them move together when the root property changes.
	 */
	public static final String SUBJECT_LST = BASE_URL + "SubjectsByUserID.php";
	public static final String CHAPTER_LIST = BASE_URL + "ChaptersBySubjectID.php";
	/**
	 * A String unrelated to the enum constant ClassesName.EXAM_LIST of the same name; the two
	 * differ in type, so one cannot stand in for the other.
	 */
	public static final String EXAM_LIST = BASE_URL + "examByChapterID.php";
	public static final String GET_YOUTUBE_LIST = BASE_URL + "videosByChapterID.php";
	public static final String GET_PDF_LIST = BASE_URL + "pdfByID.php";
	public static final String SUBMIT_RESULT = BASE_URL + "submitResult.php";
	public static final String EXAM_QUESTIONS_LIST = BASE_URL + "questionsByExamID.php";
    public static final String SCHOOL_REGISTER = BASE_URL + "schoolRegistration.php";
	//end

	public static String examId;
	/**
	 * A single mutable list created at class load and shared by every reader in the process. Since
	 * the field is not final, code can also swap in another list, and readers still holding the
	 * old reference keep seeing the old contents. It starts empty and lives only as long as the
	 * process, so it is empty again after the app's process is restarted.
	 */
	public static List<QuestionModel> list_question = new ArrayList<>();

	/**
	 * Not final, so any code can overwrite the 5 at run time, and the new value lasts only until
	 * the process ends.
	 */
	public static int appVersion = 5;
	/**
	 * Built only from string literals joined with +, so it is one compile-time constant. It holds
	 * 30 multiple-choice entries in an array under "data", the key QuestionRequest maps. Each
	 * entry has options AnswerA to AnswerD, CategoryId "01", Question text, and IsImageQuestion as
	 * the string "false" rather than a boolean. CorrectAnswer repeats one option's full text, not
	 * its letter: in the first entry it equals AnswerC, "CD–ROM". Any check against it must
	 * therefore compare whole strings exactly, including non-ASCII dashes.
	 */
	public static final String jsonOutput = "{\n" +
			"    \"data\": [\n" +
			"        {\n" +
			"            \"AnswerA\": \"Floppy Disk\",\n" +
			"            \"AnswerB\": \"Bubble Memories\",\n" +
			"            \"AnswerC\": \"CD–ROM\",\n" +
			"            \"AnswerD\": \"Core Memories\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"CD–ROM\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Which of the following memories is an optical memory?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Data Number Sequence\",\n" +
			"            \"AnswerB\": \"Digital Network Service\",\n" +
			"            \"AnswerC\": \"Domain Name System\",\n" +
			"            \"AnswerD\": \"Disk Numbering System\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Domain Name System\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"DNS refers to\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Oracle\",\n" +
			"            \"AnswerB\": \"Microsoft\",\n" +
			"            \"AnswerC\": \"Novell\",\n" +
			"            \"AnswerD\": \"Sun\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Sun\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Java was originally invented by\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"KELOPS\",\n" +
			"            \"AnswerB\": \"GELOPS\",\n" +
			"            \"AnswerC\": \"MELOPS\",\n" +
			"            \"AnswerD\": \"None of these\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"GELOPS\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"The unit of speed used for super computer is\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Motorola\",\n" +
			"            \"AnswerB\": \"Microsoft\",\n" +
			"            \"AnswerC\": \"BELL Laboratories\",\n" +
			"            \"AnswerD\": \"AshtonTate\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"BELL Laboratories\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Whose trademark is the operating system UNIX?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Super–micro\",\n" +
			"            \"AnswerB\": \"Super conductor\",\n" +
			"            \"AnswerC\": \"Super computer\",\n" +
			"            \"AnswerD\": \"Megaframe\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Super computer\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Which of the following is the most powerful type of computer?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Gate\",\n" +
			"            \"AnswerB\": \"Mother Board\",\n" +
			"            \"AnswerC\": \"Chip\",\n" +
			"            \"AnswerD\": \"CPU\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Gate\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Which gate is a single integrated circuit?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"A third generation high level language\",\n" +
			"            \"AnswerB\": \"A machine language\",\n" +
			"            \"AnswerC\": \"An assembly language\",\n" +
			"            \"AnswerD\": \"All of above\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"A third generation high level language\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"C is\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"FTP\",\n" +
			"            \"AnswerB\": \"HTTP\",\n" +
			"            \"AnswerC\": \"HTML\",\n" +
			"            \"AnswerD\": \"URL\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"HTML\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Web pages are written using\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Agni\",\n" +
			"            \"AnswerB\": \"Flow solver\",\n" +
			"            \"AnswerC\": \"Param\",\n" +
			"            \"AnswerD\": \"Trisul\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Param\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"India’s first super computer is\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Lead\",\n" +
			"            \"AnswerB\": \"Silicon\",\n" +
			"            \"AnswerC\": \"Chromium\",\n" +
			"            \"AnswerD\": \"Gold\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Silicon\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. IC chips used in computers are usually made of:\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Windows 98\",\n" +
			"            \"AnswerB\": \"BSD Unix\",\n" +
			"            \"AnswerC\": \"Microsoft Office XP\",\n" +
			"            \"AnswerD\": \"Red Hat Linux\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Microsoft Office XP\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Which of the following is not an example of Operating System?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"1000 bytes\",\n" +
			"            \"AnswerB\": \"100 bytes\",\n" +
			"            \"AnswerC\": \"1024 bytes\",\n" +
			"            \"AnswerD\": \"1023 bytes\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"1024 bytes\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. One kilobyte is equal to:\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Param\",\n" +
			"            \"AnswerB\": \"Super 301\",\n" +
			"            \"AnswerC\": \"Compaq Presario\",\n" +
			"            \"AnswerD\": \"CRAY YMP\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Param\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Which supercomputer is developed by the Indian Scientists?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"1000,000 bytes\",\n" +
			"            \"AnswerB\": \"1000,000,000 bytes\",\n" +
			"            \"AnswerC\": \"1000,000,000,000 bytes\",\n" +
			"            \"AnswerD\": \"None of these\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"1000,000,000 bytes\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. One Gigabyte is approximately equal is:\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Internet\",\n" +
			"            \"AnswerB\": \"Linux\",\n" +
			"            \"AnswerC\": \"Unix\",\n" +
			"            \"AnswerD\": \"Windows\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Internet\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Find out the odd one:\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Syntax error\",\n" +
			"            \"AnswerB\": \"Symantic error\",\n" +
			"            \"AnswerC\": \"Logical error\",\n" +
			"            \"AnswerD\": \"Internal error\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Syntax error\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. What kind of errors can be pointed out by the compiler?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Pie Wizard\",\n" +
			"            \"AnswerB\": \"Excel Wizard\",\n" +
			"            \"AnswerC\": \"Data Wizard\",\n" +
			"            \"AnswerD\": \"Chart Wizard\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Chart Wizard\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. What do you use to create a chart?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Coding\",\n" +
			"            \"AnswerB\": \"Error Detection\",\n" +
			"            \"AnswerC\": \"Controlling\",\n" +
			"            \"AnswerD\": \"Indexing\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Error Detection\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. The parity bit is added for the purpose of\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Dos\",\n" +
			"            \"AnswerB\": \"Unix\",\n" +
			"            \"AnswerC\": \"Windows NT\",\n" +
			"            \"AnswerD\": \"Java\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Java\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Which of the following is NOT operating system?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Laptop computer\",\n" +
			"            \"AnswerB\": \"Mini computer\",\n" +
			"            \"AnswerC\": \"Notebook computer\",\n" +
			"            \"AnswerD\": \"None of these\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Mini computer\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. The computer that is not considered as a portable computer is\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"First generation computer\",\n" +
			"            \"AnswerB\": \"Second generation computer\",\n" +
			"            \"AnswerC\": \"Third generation computer\",\n" +
			"            \"AnswerD\": \"Fourth generation computer\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"First generation computer\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. UNIVAC is an example of\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"VLSI\",\n" +
			"            \"AnswerB\": \"LSI\",\n" +
			"            \"AnswerC\": \"ROM\",\n" +
			"            \"AnswerD\": \"RAM\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"ROM\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Which of the following is an example of non volatile memory?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"4 bits\",\n" +
			"            \"AnswerB\": \"8 bits\",\n" +
			"            \"AnswerC\": \"12 bits\",\n" +
			"            \"AnswerD\": \"32 bits\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"8 bits\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. One byte is equivalent to\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Ethernet\",\n" +
			"            \"AnswerB\": \"Inter LISP\",\n" +
			"            \"AnswerC\": \"Small talk\",\n" +
			"            \"AnswerD\": \" Zeta LISP\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Ethernet\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Graphic interfaces were first used in a xerox product is called\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"CGI\",\n" +
			"            \"AnswerB\": \"Java\",\n" +
			"            \"AnswerC\": \"HTML\",\n" +
			"            \"AnswerD\": \"All of the above\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"All of the above\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. ------ is need to build dynamic web documents.\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Floppy disks\",\n" +
			"            \"AnswerB\": \"Magnetic cores\",\n" +
			"            \"AnswerC\": \"Microprocessors\",\n" +
			"            \"AnswerD\": \"Photoelectric cells\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Photoelectric cells\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. ROM is composed of\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"RESTORE\",\n" +
			"            \"AnswerB\": \"RENAME\",\n" +
			"            \"AnswerC\": \"APPEND\",\n" +
			"            \"AnswerD\": \"ADD\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"APPEND\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Which command combines the contents of one file with another?\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"Google\",\n" +
			"            \"AnswerB\": \"Lycos\",\n" +
			"            \"AnswerC\": \"Altavista\",\n" +
			"            \"AnswerD\": \"Java\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Java\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. Find the odd man out.\"\n" +
			"        },\n" +
			"        {\n" +
			"            \"AnswerA\": \"International Standard Digital Network\",\n" +
			"            \"AnswerB\": \"International Subscriber Dialing Network\",\n" +
			"            \"AnswerC\": \"Integrated Service Digital Network\",\n" +
			"            \"AnswerD\": \"Integrated System Digital Network\",\n" +
			"            \"CategoryId\": \"01\",\n" +
			"            \"CorrectAnswer\": \"Integrated Service Digital Network\",\n" +
			"            \"IsImageQuestion\": \"false\",\n" +
			"            \"Question\": \"Q. ISDN stands for\"\n" +
			"        }\n" +
			"    ]\n" +
			"}";

}
