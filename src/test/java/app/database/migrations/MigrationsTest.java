/*
 * Runs the 19→20 and 20→21 adult-content migrations on a small in-memory database that holds only
 * the columns they read. The first migration flags categories by name. The second flags channels
 * and VOD items and fills adult_groups. Each test reads the results back as comma-joined strings.
 */
package app.database.migrations;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the rule needs no app start
public class MigrationsTest {
  private SupportSQLiteOpenHelper helper;
  private SupportSQLiteDatabase db;

  @Before
  public void open() {
    // Passing a null name gives an in-memory database, new for every test. The version-1 callback
    // does nothing, so the schema comes only from the statements below.
    helper = new FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(new SupportSQLiteOpenHelper.Callback(1) {
              @Override public void onCreate(SupportSQLiteDatabase db) {}
              @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {}
            })
            .build());
    db = helper.getWritableDatabase();
    // Neither the adult column nor adult_groups exists here; the assertions read them only after a
    // migration has run.
    db.execSQL("CREATE TABLE categories (id TEXT, profileId TEXT, kind TEXT, categoryId TEXT, name TEXT)");
    db.execSQL("CREATE TABLE channels (profileId TEXT, streamId INTEGER, categoryId TEXT, name TEXT)");
    db.execSQL("CREATE TABLE vod_items (profileId TEXT, streamId INTEGER, categoryId TEXT, isSeries INTEGER, name TEXT)");
  }

  @After
  public void close() {
    helper.close();
  }

  /**
   * Joins the first column of every row with commas and returns "" for no rows; for example, rows
   * 2 and 4 give "2,4".
   */
  private String column(String sql) {
    StringBuilder out = new StringBuilder();
    try (Cursor c = db.query(sql)) {
      while (c.moveToNext()) {
        out.append(out.length() == 0 ? "" : ",").append(c.getString(0));
      }
    }
    return out.toString();
  }

  @Test
  public void adultCategoriesAreFlaggedByName() {
    // "XXX Night" is flagged, "XXL Sports" is not despite its XX start, row 4's name with a
    // non-ASCII first letter is flagged, and the NULL name is not.
    db.execSQL("INSERT INTO categories VALUES ('1','p','LIVE','1','News'),('2','p','LIVE','2','XXX Night'),"
        + "('3','p','LIVE','3','XXL Sports'),('4','p','VOD','4','\uFF21dult'),('5','p','LIVE','5',NULL)");
    Migrations.MIGRATION_19_20.migrate(db);
    assertEquals("2,4", column("SELECT id FROM categories WHERE adult = 1 ORDER BY id"));
    // Each flagged category becomes a kind:categoryId row, so LIVE 2 and VOD 4 are the only
    // groups.
    Migrations.MIGRATION_20_21.migrate(db);
    assertEquals("LIVE:2,VOD:4", column("SELECT kind || ':' || categoryId FROM adult_groups ORDER BY kind"));
  }

  @Test
  public void adultGroupsNeedMostItemsAndAtLeastTwo() {
    Migrations.MIGRATION_19_20.migrate(db);
    // Cyrillic Ha reads as x; group g1 has 2 of 3 adult titles, g2 only 1 of 1.
    db.execSQL("INSERT INTO channels VALUES ('p',1,'g1','\u0425\u0425 Live'),('p',2,'g1','adult 24'),"
        + "('p',3,'g1','Cartoons'),('p',4,'g2','xxx only')");
    db.execSQL("INSERT INTO vod_items VALUES ('p',5,'s1',1,'Adult A'),('p',6,'s1',1,'Adult B')");
    // g1 has 2 of 3 adult channels and becomes a group. g2's single adult channel is flagged
    // (streamId 4) but stays below the two-item minimum. s1's two series items make a SERIES
    // group.
    Migrations.MIGRATION_20_21.migrate(db);
    assertEquals("1,2,4", column("SELECT streamId FROM channels WHERE adult = 1 ORDER BY streamId"));
    assertEquals("LIVE:g1,SERIES:s1",
        column("SELECT kind || ':' || categoryId FROM adult_groups ORDER BY kind, categoryId"));
  }
}
