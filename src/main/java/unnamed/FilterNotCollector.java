package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterNotCollector implements FlowCollector {
  public final FlowCollector downstream;
  public final TransformingFlow flow;

  public FilterNotCollector(FlowCollector flowCollector, TransformingFlow transformingFlow) {
    this.downstream = flowCollector;
    this.flow = transformingFlow;
  }

  @Override
  @Nullable
  public Object emit(Object value, @NotNull Continuation continuation) {
    if (!((Boolean) this.flow.predicate.invoke(value, continuation)).booleanValue()) {
      return this.downstream.emit(value, continuation);
    }
    return Unit.a;
  }

  /**
   * Filters the same way as emit; the InlineMarker calls only mark inline boundaries.
   */
  @Nullable
  public Object emitChecked(Object value, @NotNull Continuation continuation) {
    InlineMarker.c(4);
    new ewa(this, continuation);
    InlineMarker.c(5);
    FlowCollector collector = this.downstream;
    Object result;
    if (!((Boolean) this.flow.predicate.invoke(value, continuation)).booleanValue()) {
      InlineMarker.c(0);
      result = collector.emit(value, continuation);
      InlineMarker.c(2);
      InlineMarker.c(1);
    } else {
      result = Unit.a;
    }
    return result;
  }
}
