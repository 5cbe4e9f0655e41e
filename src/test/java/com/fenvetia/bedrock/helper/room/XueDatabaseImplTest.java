package com.fenvetia.bedrock.helper.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import app.ad.room.AdDao;
import app.ad.room.AdRoomData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hand-written Room implementation stores and updates the ad show counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XueDatabaseImplTest {

    @Test
    public void storesFindsAndUpdatesAdRows() {
        Application app = RuntimeEnvironment.getApplication();
        XueDatabase db = Room.inMemoryDatabaseBuilder(app, XueDatabase.class).allowMainThreadQueries().build();
        AdDao dao = db.getDao();

        dao.insert(new AdRoomData(7, 2, 1000L, 1));
        AdRoomData row = dao.findById(7);
        assertEquals(2, row.getMaxShowLimit());
        assertEquals(1, row.getHasShowTimes());

        row.setHasShowTimes(2);
        dao.update(row);
        assertEquals(2, dao.findById(7).getHasShowTimes());
        assertEquals(1, dao.getAll().size());

        dao.removeAll();
        assertNull(dao.findById(7));
        db.close();
    }
}
