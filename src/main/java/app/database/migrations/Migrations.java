/*
 * Lists one MigrationStep for each single-version hop from 3 to 21, pairing the start and end
 * versions with the step number that selects the hop's SQL.
 */
package app.database.migrations;

public abstract class Migrations {
  /**
   * Steps 11 to 17 serve versions 3 to 10, and steps 0 to 10 serve versions 10 to 21.
   */
  public static final MigrationStep MIGRATION_3_4 = new MigrationStep(3, 4, 11);
  public static final MigrationStep MIGRATION_4_5 = new MigrationStep(4, 5, 12);
  public static final MigrationStep MIGRATION_5_6 = new MigrationStep(5, 6, 13);
  public static final MigrationStep MIGRATION_6_7 = new MigrationStep(6, 7, 14);
  public static final MigrationStep MIGRATION_7_8 = new MigrationStep(7, 8, 15);
  public static final MigrationStep MIGRATION_8_9 = new MigrationStep(8, 9, 16);
  /**
   * Step 17 has no case of its own and runs the default branch, which creates epg_stage.
   */
  public static final MigrationStep MIGRATION_9_10 = new MigrationStep(9, 10, 17);
  public static final MigrationStep MIGRATION_10_11 = new MigrationStep(10, 11, 0);
  public static final MigrationStep MIGRATION_11_12 = new MigrationStep(11, 12, 1);
  public static final MigrationStep MIGRATION_12_13 = new MigrationStep(12, 13, 2);
  public static final MigrationStep MIGRATION_13_14 = new MigrationStep(13, 14, 3);
  public static final MigrationStep MIGRATION_14_15 = new MigrationStep(14, 15, 4);
  public static final MigrationStep MIGRATION_15_16 = new MigrationStep(15, 16, 5);
  public static final MigrationStep MIGRATION_16_17 = new MigrationStep(16, 17, 6);
  public static final MigrationStep MIGRATION_17_18 = new MigrationStep(17, 18, 7);
  public static final MigrationStep MIGRATION_18_19 = new MigrationStep(18, 19, 8);
  /**
   * The adult column that this hop adds to categories is read by step 10, which runs for the 20 to
   * 21 hop.
   */
  public static final MigrationStep MIGRATION_19_20 = new MigrationStep(19, 20, 9);
  public static final MigrationStep MIGRATION_20_21 = new MigrationStep(20, 21, 10);
}
