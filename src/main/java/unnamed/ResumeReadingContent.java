/*
 * Draws the resume section for a series as a three-argument composable function taking a scope, a
 * composer and a flags value. When the composer says to execute, it shows the series name and a
 * counts line. It then shows either carry-on and restart actions or a single start action,
 * followed by an unseen-comic action, spacing and a download section; otherwise it skips the
 * group. Each click action is kept in the composer's cache and rebuilt only when a value it
 * captures has changed or the slot still holds the EMPTY marker.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ResumeReadingContent implements Function3<Object, Object, Object, Object> {
    public final Series series;
    public final Palette theme;
    public final int readCount;
    public final Integer resumePage;
    public final ReadCallback resumeCallback;
    public final ArrayList pages;
    public final String title;
    public final ProgressStore lastPage;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // shouldExecute gets the lowest flags bit and whether flags masked with 17 differs from
        // 16. Flags 16 gives false for that second test, while 17 or 0 gives true.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            Series series = this.series;
            String name = series.name;
            Palette palette = this.theme;
            Texts.show(name, null, palette.titleColor, TextUnits.sp(16), FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // The series is cast to Library to count its packs, so any other kind of series throws
            // ClassCastException here.
            String stats = ComicsUi.formatCount(((Library) series).packs.size()) + " comics  ·  " + ComicsUi.formatCount(this.readCount) + " read  ·  " + series.category.label;
            long subtitleColor = palette.subtitleColor;
            long subtitleSize = TextUnits.sp(13);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Texts.show(stats, Modifiers.padding(modifier, 0.0f, 2.0f, 0.0f, 14.0f, 5), subtitleColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            Integer num = this.resumePage;
            ReadCallback callback = this.resumeCallback;
            ArrayList pageList = this.pages;
            String titleText = this.title;
            EmptyMarker empty = CacheMarkers.EMPTY;
            // Resuming is offered only for a position past the first comic and inside the series
            if (num != null && 1 <= num.intValue() && num.intValue() < ((Library) series).packs.size()) {
                // Each branch opens its own group key and closes it with endGroup, so start and
                // end stay paired whichever branch runs.
                composer.startGroup(-1871551008);
                // The number is shown one-based: resumePage 3 with 10 packs reads Carry on from 4.
                String carryOn = "Carry on from " + (num.intValue() + 1);
                UiModifier carryOnModifier = Sizing.fillWidth(modifier, 1.0f);
                // Carry-on's change check includes the resume page because its action captures it;
                // restart's check below does not.
                boolean carryOnChanged = composer.changedInstance(callback) | composer.changedInstance(series) | composer.changedInstance(pageList) | composer.changed(titleText) | composer.changed(num);
                Object carryOnAction = composer.cachedValue();
                // A cached action is reused unless an input changed or the slot is still EMPTY, as
                // on the first pass. A newly built action is stored back.
                if (carryOnChanged || carryOnAction == empty) {
                    carryOnAction = new DispatchTask(num, callback, series, pageList, titleText, (byte) 1);
                    composer.updateCachedValue(carryOnAction);
                }
                ComicsUi.showSectionTitle(carryOn, carryOnModifier, false, (Function0) carryOnAction, composer, 48, 4);
                ResultUtils.spacer(composer, Sizing.height(modifier, 8.0f));
                UiModifier restartModifier = Sizing.fillWidth(modifier, 1.0f);
                boolean restartChanged = composer.changedInstance(callback) | composer.changedInstance(series) | composer.changedInstance(pageList) | composer.changed(titleText);
                Object restartAction = composer.cachedValue();
                if (restartChanged || restartAction == empty) {
                    // Restart and plain start use the same task class, with variant bytes 0 and 1.
                    restartAction = new StartReadingTask(callback, series, pageList, titleText, (byte) 0);
                    composer.updateCachedValue(restartAction);
                }
                ComicsUi.showOutlinedButton("Start from the beginning", restartModifier, (Function0) restartAction, composer, 54);
                composer.endGroup(false);
            } else {
                // With no resume page, a page of 0, or a page at or past the pack count, only a
                // start action is offered.
                composer.startGroup(-1871265343);
                UiModifier startModifier = Sizing.fillWidth(modifier, 1.0f);
                boolean startChanged = composer.changedInstance(callback) | composer.changedInstance(series) | composer.changedInstance(pageList) | composer.changed(titleText);
                Object startAction = composer.cachedValue();
                if (startChanged || startAction == empty) {
                    startAction = new StartReadingTask(callback, series, pageList, titleText, (byte) 1);
                    composer.updateCachedValue(startAction);
                }
                ComicsUi.showSectionTitle("Start from the beginning", startModifier, false, (Function0) startAction, composer, 54, 4);
                composer.endGroup(false);
            }
            ResultUtils.spacer(composer, Sizing.height(modifier, 8.0f));
            UiModifier unseenModifier = Sizing.fillWidth(modifier, 1.0f);
            boolean seriesChanged = composer.changedInstance(series);
            ProgressStore progress = this.lastPage;
            // The unseen action also depends on the progress store, so it is rebuilt when that
            // store changes.
            boolean unseenChanged = seriesChanged | composer.changedInstance(progress) | composer.changedInstance(callback) | composer.changedInstance(pageList) | composer.changed(titleText);
            Object unseenAction = composer.cachedValue();
            if (unseenChanged || unseenAction == empty) {
                unseenAction = new DispatchTask(series, progress, callback, pageList, titleText, (byte) 2);
                composer.updateCachedValue(unseenAction);
            }
            ComicsUi.showOutlinedButton("One I haven't seen", unseenModifier, (Function0) unseenAction, composer, 54);
            ResultUtils.spacer(composer, Sizing.height(modifier, 14.0f));
            ComicsUi.showSpacer(null, composer, 0);
            ResultUtils.spacer(composer, Sizing.height(modifier, 12.0f));
            ProgressStoreCompanion companion = ProgressStore.Companion;
            // Series and progress are cast to ComicSeries and UserLibraryState, so other kinds
            // fail with ClassCastException.
            ComicsUi.showDownloadSection((ComicSeries) series, (UserLibraryState) progress, composer, 8);
        } else {
            // No drawing or caching calls run on this path, only skipGroup.
            composer.skipGroup();
        }
        return VoidResult.INSTANCE;
    }

    public ResumeReadingContent(Series series, Palette theme, int readCount, Integer resumePage, ReadCallback resumeCallback, ArrayList pages, String title, ProgressStore lastPage) {
        this.series = series;
        this.theme = theme;
        this.readCount = readCount;
        this.resumePage = resumePage;
        this.resumeCallback = resumeCallback;
        this.pages = pages;
        this.title = title;
        this.lastPage = lastPage;
    }
}
