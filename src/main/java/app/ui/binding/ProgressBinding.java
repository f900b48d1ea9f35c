package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import view.provider.ViewProvider;

public final class ProgressBinding implements ViewProvider {
   public final ConstraintLayout root;
   public final RecyclerView listView;
   public final Group group;
   public final CircularProgressIndicator progressIndicator;
   public final AppCompatTextView messageText;
   public final AppCompatTextView actionText;

   @Override
   public final View getView() {
      return this.root;
   }

   public ProgressBinding(ConstraintLayout root, RecyclerView listView, Group group, CircularProgressIndicator progressIndicator, AppCompatTextView messageText, AppCompatTextView actionText) {
      this.root = root;
      this.listView = listView;
      this.group = group;
      this.progressIndicator = progressIndicator;
      this.messageText = messageText;
      this.actionText = actionText;
   }
}
