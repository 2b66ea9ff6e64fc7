/*
 * Constant integer ids for data-binding properties, kept in one class so binding code can compare
 * a changed-property id against a name. Where two names share a number, a check on either name
 * matches the same property.
 */
package com.fenretro.ship;

/**
 * Data-binding ids, written by hand with the numbers the binding classes compare against.
 * Several names share a number where view models name the same bound property differently.
 */
public class BR {
  /**
   * _all is 0, which data binding uses to mean every property at once rather than one named field.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int code = 3;
  public static final int opinion = 4;
  public static final int content = 5;
  public static final int description = 5;
  public static final int email = 6;
  public static final int index = 8;
  public static final int checked = 9;
  public static final int item = 10;
  /**
   * keyword, remark, searchKey and searchText all resolve to 13, so a check against any of them
   * also matches a change reported under the others.
   */
  public static final int keyword = 13;
  public static final int remark = 13;
  public static final int searchKey = 13;
  public static final int searchText = 13;
  public static final int major = 14;
  public static final int knowledgeVideo = 15;
  public static final int contactName = 16;
  public static final int name = 16;
  public static final int realName = 16;
  public static final int hometown = 17;
  public static final int nickName = 17;
  public static final int nickname = 17;
  public static final int password = 20;
  public static final int passwordConfirm = 21;
  public static final int contactPhone = 23;
  public static final int phone = 23;
  public static final int address = 24;
  public static final int position = 24;
  public static final int detail = 25;
  public static final int school = 26;
  public static final int skills = 29;
  public static final int shopIntro = 30;
  public static final int skillList = 30;
  public static final int deliveryTime = 33;
  public static final int shopName = 34;
  public static final int title = 34;
  public static final int training = 35;
  /**
   * viewModel and vm are both 36, so either name selects the same binding variable.
   */
  public static final int viewModel = 36;
  public static final int vm = 36;
  public static final int workYears = 38;
}
