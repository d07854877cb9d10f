package vn.co.ralvivia.hondacrm;

/** Data-binding variable ids of the app's layouts, as DataBinderMapperImpl's InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int app = 1;

  public static final int item = 2;

  public static final int language = 3;

  public static final int viewModel = 4;

  public static final int viewmoDel = 5;
}
