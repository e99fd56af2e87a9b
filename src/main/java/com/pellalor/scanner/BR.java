/*
 * Integer ids for the data-binding variable names. The Impl classes' setVariable compares against
 * these numbers, and the mapper turns them back into names. _all is 0, and the ids skip values
 * such as 4, 6 and 11.
 */
package com.pellalor.scanner;

public class BR {
    public static final int _all = 0;
    public static final int backShow = 1;
    public static final int bean = 2;
    public static final int composeViewModel = 3;
    public static final int index = 5;
    public static final int name = 7;
    public static final int onClickBack = 8;
    public static final int onClickCancel = 9;
    public static final int onClickConfirm = 10;
    public static final int onClickItem = 12;
    public static final int onClickRight = 14;
    public static final int onclickAdd = 15;
    public static final int page = 16;
    public static final int rightShow = 18;
    public static final int selectCheckDownShow = 19;
    public static final int seleteDocumnet = 20;
    public static final int viewModel = 23;
    public static final int vm = 24;
}
