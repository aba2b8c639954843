/*
 * Binds a list item layout: a LinearLayout root with a RoundLinearLayout and two TextViews among
 * its descendants. bind looks up issue_click, tv_answer and tv_issue in that order and constructs
 * the binding only when all three are found; otherwise it throws naming the first missing id.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.screen_assistant.R;

public final class ItemProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout issueClick;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvIssue;

  private ItemProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout issueClick, @NonNull TextView tvAnswer,
      @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.issueClick = issueClick;
    this.tvAnswer = tvAnswer;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation; the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: the root joins parent only via addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.issue_click;
      // findViewById's result is cast to RoundLinearLayout, so a view of another class under
      // issue_click throws ClassCastException rather than breaking.
      RoundLinearLayout issueClick = rootView.findViewById(id);
      if (issueClick == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemProblemBinding((LinearLayout) rootView, issueClick, tvAnswer, tvIssue);
    }
    // For example, a layout lacking tv_answer breaks with id equal to R.id.tv_answer, and the
    // message gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
