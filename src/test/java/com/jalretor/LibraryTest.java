/*
 * Exercises two helpers without a running backend. The WebServices field readers are run over a
 * JSON reply and over a page that is not JSON, and ObjectSerializer round-trips a list of exam
 * results. The class runs under Robolectric but does not extend AppCase, so no backend is started
 * and no base URL is set.
 */
package com.jalretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalretor.activitys.model.AttendedExamItem;
import com.jalretor.utils.ObjectSerializer;
import com.jalretor.webservice.WebServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void webServicesReadEachFieldOfAReply() {
        // The reply gives each reader its own value, so each assertion pins exactly one key.
        String reply = "{\"status\":200,\"message\":\"Success\",\"data\":{\"id\":\"1\"},\"appVersion\":6,\"userId\":\"7\","
                + "\"adminCode\":\"A1\",\"adminType\":\"school\",\"accesPlace\":\"P1\",\"userName\":\"asha\","
                + "\"selfToken\":\"T9\",\"name\":\"Asha\"}";
        assertTrue(WebServices.isSuccess(reply));
        assertFalse(WebServices.isSessionExpire(reply));
        assertEquals("Success", WebServices.getMessage(reply));
        assertEquals("{\"id\":\"1\"}", WebServices.getData(reply));
        assertEquals(6, WebServices.getAppVersion(reply));
        // status is the number 200 in the JSON, yet getStatus returns it as the string "200".
        assertEquals("200", WebServices.getStatus(reply));
        assertEquals("7", WebServices.getUserId(reply));
        assertEquals("A1", WebServices.getAdminCode(reply));
        assertEquals("school", WebServices.getAdminType(reply));
        // getPlaceId reads accesPlace and getReferCode reads selfToken, so the reply's key names,
        // not the method names, decide what each reader returns.
        assertEquals("P1", WebServices.getPlaceId(reply));
        assertEquals("asha", WebServices.getUserName(reply));
        assertEquals("T9", WebServices.getReferCode(reply));
        assertEquals("Asha", WebServices.getName(reply));
        // Expiry is detected from a string status of "404"; the success reply above, with status
        // 200, is not expiry.
        assertTrue(WebServices.isSessionExpire("{\"status\":\"404\",\"message\":\"Session expired\"}"));
    }

    @Test
    public void aReplyThatIsNotJsonIsNeitherSuccessNorExpiryAndIsItsOwnMessage() {
        // Any body that is not JSON, such as a gateway error page, must be read without throwing.
        String page = "<html>502 Bad Gateway</html>";
        assertFalse(WebServices.isSuccess(page));
        assertFalse(WebServices.isSessionExpire(page));
        // The raw body becomes the message, while data and name fall back to a fixed prompt, the
        // version to 0 and the status to an empty string.
        assertEquals(page, WebServices.getMessage(page));
        assertEquals("Please logout and login again !!!", WebServices.getData(page));
        assertEquals("Please logout and login again !!!", WebServices.getName(page));
        assertEquals(0, WebServices.getAppVersion(page));
        assertEquals("", WebServices.getStatus(page));
        // null passes through getMessage as null rather than throwing.
        assertNull(WebServices.getMessage(null));
    }

    @Test
    public void serializerRoundTripsAnObject() throws Exception {
        // The JSON uses unquoted keys and single-quoted values, which this Gson call accepts.
        List<AttendedExamItem> results = new ArrayList<>(List.of(
                new Gson().fromJson("{exam_id: '51', totalQuestion: '2', correctAnswerd: '1'}", AttendedExamItem.class)));
        String text = ObjectSerializer.serialize(results);
        // The serialized text may contain only the letters a to p, with no digits, spaces or
        // padding.
        assertTrue(text.matches("[a-p]+"));
        AttendedExamItem back = ((List<AttendedExamItem>) ObjectSerializer.deserialize(text)).get(0);
        assertEquals("51", back.getExamId());
        assertEquals("1", back.getCorrectAnswerd());
        // null serializes to an empty string and an empty string deserializes to null, so the two
        // edge cases mirror each other.
        assertEquals("", ObjectSerializer.serialize(null));
        assertNull(ObjectSerializer.deserialize(""));
    }
}
