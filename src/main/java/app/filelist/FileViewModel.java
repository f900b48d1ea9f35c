package app.filelist;

import androidx.lifecycle.tz095LtpKcN_2;

public final class FileViewModel extends tz095LtpKcN_2 {}
