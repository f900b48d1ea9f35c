package app.filelist;

public interface ActionCallback {}
