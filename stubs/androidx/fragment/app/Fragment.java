package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's Fragment, which the build leaves out (the permissionsdispatcher
 * dependency excludes androidx.fragment): the app uses none; it is here only so that javac can
 * tell PermissionUtils' Activity and Fragment overloads apart.
 */
public class Fragment {
}
