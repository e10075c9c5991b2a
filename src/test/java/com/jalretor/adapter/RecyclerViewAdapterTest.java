/*
 * Checks that RecyclerViewAdapter takes the YouTube id from both the watch?v= form and the
 * youtu.be form of a link and cues it in each row. The id is read back from the ViewHolder's
 * currentVideoId field by reflection.
 */
package com.jalretor.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalretor.activitys.LoginSwitch;
import com.jalretor.activitys.model.SubjectItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAdapterTest {

    @Test
    public void eachRowCuesTheIdOfItsVideo() throws Exception {
        // LoginSwitch serves only as the host context and as the lifecycle passed to the adapter.
        LoginSwitch host = Robolectric.buildActivity(LoginSwitch.class).setup().get();
        // Gson's default lenient parsing accepts these unquoted keys and single-quoted strings.
        ArrayList<SubjectItems> videos = new Gson().fromJson("[{path: 'https://www.youtube.com/watch?v=dQw4w9WgXcQ'},"
                + " {path: 'https://youtu.be/abcDEF12345'}]", new TypeToken<ArrayList<SubjectItems>>() {}.getType());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new RecyclerViewAdapter(videos, host.getLifecycle()));
        host.setContentView(list);
        // Runs the pending layout and binding, so that row 0 has a ViewHolder.
        shadowOf(Looper.getMainLooper()).idle();
        Field cued = RecyclerViewAdapter.ViewHolder.class.getDeclaredField("currentVideoId");
        cued.setAccessible(true);
        assertEquals("dQw4w9WgXcQ", cued.get(list.findViewHolderForAdapterPosition(0)));
        // Each player fills the list, so the second row shows once scrolled to.
        list.scrollToPosition(1);
        // Idles again so that the scroll takes effect and row 1 is bound.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abcDEF12345", cued.get(list.findViewHolderForAdapterPosition(1)));
    }
}
