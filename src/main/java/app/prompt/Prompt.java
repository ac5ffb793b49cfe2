/*
 * Prompt is the handle that callers start. Its Builder puts the rating prompt, if one is set,
 * ahead of the extras, so PromptScheduler, which checks prompts in list order, considers the
 * rating first.
 */
package app.prompt;

import app.prompt.rating.DelayedRating;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface Prompt {

  void start();

  class Builder {
    private Set<Object> extras = new HashSet<>();
    private DelayedRating rating;

    public Builder setRating(DelayedRating rating) {
      this.rating = rating;
      return this;
    }

    public Prompt build() {
      List list = new ArrayList<>();
      if (rating != null) {
        list.add(rating);
      }
      list.addAll(extras);
      return new PromptScheduler(list);
    }
  }
}
