/*
 * Edits a markdown document in an EditText. initVariable loads the text from a file path passed as
 * a parcelable extra, or from a URI in a view intent. The read runs on an IO thread, and the views
 * are filled on the main thread. A text watcher keeps txt, wordcount and the counter line in step
 * with the field, and clears the host activity's saved flag. Toolbar clicks reach onClick, which
 * orders the selection and then inserts markdown or HTML markers through FormateText,
 * HeadingFormateText or inline code for colour, underline and link. Every formatting path depends
 * on txt, which stays null until the watcher has fired once.
 */
package com.ixneno.storywriter.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.Create_MDdocument;
import com.ixneno.storywriter.baseActivity.BaseFragmentBinding;
import com.ixneno.storywriter.databinding.FragmentEditBinding;
import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.model.Files;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

import petrov.kristiyan.colorpicker.ColorPicker;

public class Edit_Fragment extends BaseFragmentBinding {

    public FragmentEditBinding binding;
    public Files files;
    /**
     * Text read on the IO thread and handed to the main-thread subscriber; the callables return
     * false only because the subscriber ignores the emitted value.
     */
    String saveString;
    /**
     * Holds both file reads so onDestroyView can drop them.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The field's live Editable, set by the watcher; every formatting path writes through it, and
     * shows a toast instead while it is null.
     */
    public Editable txt = null;
    /**
     * Holds the character length of the text, not a word count; the formatting code compares the
     * cursor to it to tell whether the cursor sits at the very end.
     */
    int wordcount;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The theme is applied to the activity before inflating, so the inflated views pick up the
        // day or night style.
        if (AppPref.getDayNightTheme(getContext())) {
            getActivity().setTheme(R.style.Default);
        } else {
            getActivity().setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_, container, false);
        // Routes the layout's click bindings to onClick.
        binding.setClick(this);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setAdapter() {

    }


    @Override
    protected void initVariable() {
        // Opening a stored file: the path comes from the parcelable, and the activity is given the
        // File so it knows where the document lives.
        if (getActivity().getIntent().hasExtra("selectedFiles")) {
            files = getActivity().getIntent().getParcelableExtra("selectedFiles");
            binding.progress.setVisibility(View.VISIBLE);
            disposable.add(Observable.fromCallable(() -> {
                saveString = Constant.fileRead(files.getFilesPath());
                ((Create_MDdocument) context).mainFile = new File(files.getFilesPath());
                return false;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        binding.progress.setVisibility(View.GONE);
                        // The subscriber runs after initVariable has returned, so the watcher
                        // added below is already registered and setText fires it, which sets txt
                        // and wordcount.
                        binding.edittext.setText(saveString);
                        // Puts the cursor at the end of the loaded text.
                        binding.edittext.setSelection(binding.edittext.getText().length());
                        setWord();
                        // FilenameUtils.getBaseName drops folder and extension, so "notes.md"
                        // shows as "notes".
                        binding.title.setText(FilenameUtils.getBaseName(files.getFilesName()));
                        ((Create_MDdocument) context).isEdit = true;
                    }));

        }


        // A file opened from another app through a view intent is read through its URI; unlike the
        // branch above, this branch sets neither the title nor the activity's file or edit flag.
        if (Intent.ACTION_VIEW.equals(getActivity().getIntent().getAction())) {
            if (getActivity().getIntent().getData() != null) {
                Uri intentPath = getActivity().getIntent().getData();
                binding.progress.setVisibility(View.VISIBLE);
                disposable.add(Observable.fromCallable(() -> {
                    saveString = Constant.fileReadfromuri(context, intentPath);
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            binding.progress.setVisibility(View.GONE);
                            binding.edittext.setText(saveString);
                            setWord();
                        }));
            }
        }

        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeping the Editable lets the formatting code change the field's text in place.
                txt = editable;
                ((Create_MDdocument) context).isSave = false;
                wordcount = editable.length();
                setWord();

            }
        });

    }

    @Override
    protected void initMethods() {
        setDefaultEditorSetting();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

        // A selection made backwards has its start after its end; the buttons below take it
        // start first.
        if (binding.edittext.getSelectionStart() > binding.edittext.getSelectionEnd()) {
            binding.edittext.setSelection(binding.edittext.getSelectionEnd(), binding.edittext.getSelectionStart());
        }
        // Read after the swap above, so pos is always the lower end of the selection.
        final int pos = binding.edittext.getSelectionStart();

        switch (v.getId()) {
            case R.id.h1:
                // Heading and quote markers use offset 0, so the cursor ends just after the
                // marker; with a selection, the marker goes before the selected text.
                HeadingFormateText("#", 0, binding.edittext.getSelectionStart());

                break;
            case R.id.h2:
                HeadingFormateText("##", 0, binding.edittext.getSelectionStart());

                break;
            case R.id.h3:
                HeadingFormateText("###", 0, binding.edittext.getSelectionStart());

                break;
            case R.id.h4:
                HeadingFormateText("####", 0, binding.edittext.getSelectionStart());

                break;
            case R.id.h5:
                HeadingFormateText("#####", 0, binding.edittext.getSelectionStart());

                break;
            case R.id.h6:
                HeadingFormateText("######", 0, binding.edittext.getSelectionStart());

                break;
            case R.id.bold:
                // Bold example: with the cursor at the end of "abc" (length 3), "****" is
                // appended, the watcher updates wordcount to 7, and the cursor goes to 7 - 2 = 5,
                // between the two pairs of asterisks; a selected "abc" becomes "**abc**".
                FormateText("****", "**", 2, binding.edittext.getSelectionStart());
                break;
            case R.id.italic:
                // Italic inserts an empty pair of single asterisks with the cursor between them,
                // or wraps a selection in single asterisks.
                FormateText("**", "*", 1, binding.edittext.getSelectionStart());
                break;
            case R.id.strikethrough:
                FormateText("~~~~", "~~", 2, binding.edittext.getSelectionStart());
                break;

            case R.id.Blockquotes:
                HeadingFormateText(">", 0, binding.edittext.getSelectionStart());
                break;

            case R.id.color:
                ColorPicker colorPicker = new ColorPicker(getActivity());
                colorPicker.show();
                // The selection start is captured now, because the listener runs later, once a
                // colour is chosen.
                final int currentPosition = binding.edittext.getSelectionStart();
                colorPicker.setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                    @Override
                    public void onChooseColor(int position, int color) {
                        Log.e("sdjfdsfdsf", "position = " + Integer.toHexString(color));

                        // The tag takes #rrggbb: the picker's colour carries alpha in its top byte,
                        // which an HTML colour value does not.
                        if (txt == null) {
                            Toast.makeText(context, "Please enter text first.", Toast.LENGTH_SHORT).show();
                        } else {
                            // At the end of the text the tag pair is appended; "</font>" is seven
                            // characters, so wordcount - 7 on the updated length puts the cursor
                            // between the tags.
                            if (currentPosition == wordcount) {
                                txt.append("<font color=\"#" + String.format("%06x", color & 0xFFFFFF) + "\"></font>");
                                binding.edittext.setSelection(wordcount - 7);
                            } else if (currentPosition == binding.edittext.getSelectionEnd()) {
                                String openTag = "<font color=\"#" + String.format("%06x", color & 0xFFFFFF) + "\">";
                                txt.insert(currentPosition, openTag + "</font>");
                                // place the cursor between the opening and closing tag
                                binding.edittext.setSelection(currentPosition + openTag.length());
                            } else {
                                // With a selection, the selected text is cut and reinserted inside
                                // the opening and closing tags.
                                String text = txt.toString();
                                String ext = text.substring(currentPosition, binding.edittext.getSelectionEnd());
                                txt.delete(currentPosition, binding.edittext.getSelectionEnd());
                                txt.insert(currentPosition, "<font color=\"#" + String.format("%06x", color & 0xFFFFFF) + "\">" + ext + "</font>");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.UnderLine:
                if (txt == null) {
                    Toast.makeText(context, "Please enter text first.", Toast.LENGTH_SHORT).show();
                } else {
                    // "</u>" is four characters, so wordcount - 4 on the new length puts the
                    // cursor just after "<u>"; in mid-text, pos + 3 does the same.
                    if (pos == wordcount) {
                        txt.append("<u></u>");
                        binding.edittext.setSelection(wordcount - 4);
                    } else if (pos == binding.edittext.getSelectionEnd()) {
                        txt.insert(pos, "<u></u>");
                        binding.edittext.setSelection(pos + 3);
                    } else {
                        String text = txt.toString();
                        String ext = text.substring(pos, binding.edittext.getSelectionEnd());
                        txt.delete(pos, binding.edittext.getSelectionEnd());
                        txt.insert(pos, "<u>" + ext + "</u>");
                    }
                }
                break;
            case R.id.Link:
                if (txt == null) {
                    Toast.makeText(context, "Please enter text first.", Toast.LENGTH_SHORT).show();
                } else {
                    if (pos == wordcount) {

                        // "[]()" is appended and the cursor is moved back three places, which puts
                        // it inside the brackets, ready for link text; a selection instead becomes
                        // the link text, followed by empty parentheses.
                        txt.append("[]()");
                        binding.edittext.setSelection(wordcount - 3);
                    } else if (pos == binding.edittext.getSelectionEnd()) {
                        txt.insert(pos, "[]()");
                        binding.edittext.setSelection(pos + 3);
                    } else {
                        String text = txt.toString();
                        String ext = text.substring(pos, binding.edittext.getSelectionEnd());
                        txt.delete(pos, binding.edittext.getSelectionEnd());
                        txt.insert(pos, "[" + ext + "]()");
                    }
                }
                break;
        }
    }

    /**
     * Handles three cases: with the cursor at the end of the text it appends startEnd; with a bare
     * cursor it inserts startEnd at pos; in both, the cursor then moves offset characters into the
     * marker. A range is cut out and put back with center on both sides. The append case reads
     * wordcount after the append, when the watcher has already set it to the new length.
     */
    public void FormateText(String startEnd, String center, int offset, int pos) {
        if (txt == null) {
            Toast.makeText(context, "Please enter text first.", Toast.LENGTH_SHORT).show();
        } else {
            if (pos == wordcount) {
                txt.append(startEnd);
                binding.edittext.setSelection(wordcount - offset);
            } else if (pos == binding.edittext.getSelectionEnd()) {
                txt.insert(pos, startEnd);
                binding.edittext.setSelection(pos + offset);
            } else {
                String text = txt.toString();
                String ext = text.substring(pos, binding.edittext.getSelectionEnd());
                txt.delete(pos, binding.edittext.getSelectionEnd());
                txt.insert(pos, center + ext + center);
            }
        }
    }

    /**
     * Same three cases as FormateText, but a selection only gets startEnd as a prefix, e.g.
     * "Title" with "##" becomes "##Title".
     */
    public void HeadingFormateText(String startEnd, int offset, int pos) {
        if (txt == null) {
            Toast.makeText(context, "Please enter text first.", Toast.LENGTH_SHORT).show();
        } else {
            if (pos == wordcount) {
                txt.append(startEnd);
                binding.edittext.setSelection(wordcount - offset);
            } else if (pos == binding.edittext.getSelectionEnd()) {
                txt.insert(pos, startEnd);
                binding.edittext.setSelection(pos + offset);
            } else {
                String text = txt.toString();
                String ext = text.substring(pos, binding.edittext.getSelectionEnd());
                txt.delete(pos, binding.edittext.getSelectionEnd());
                txt.insert(pos, startEnd + ext);
            }
        }
    }

    /**
     * Applies the stored body and title fonts, alignment, line spacing and text size to the
     * editor; called from initMethods.
     */
    private void setDefaultEditorSetting() {
        binding.edittext.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppPref.getBodyFont(getActivity()).getFontPath()));
        binding.title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), AppPref.getTitleFont(getActivity()).getFontPath()));
        // GRAVITY_NORMAL and GRAVITY_LEFT both give left alignment; a value matching none of the
        // four keeps the layout's gravity.
        if (AppPref.getAlignement(getActivity()) == FileDataGetter.GRAVITY_NORMAL) {
            binding.edittext.setGravity(Gravity.TOP | Gravity.LEFT);
        } else if (AppPref.getAlignement(getActivity()) == FileDataGetter.GRAVITY_CENTER) {
            binding.edittext.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (AppPref.getAlignement(getActivity()) == FileDataGetter.GRAVITY_RIGHT) {
            binding.edittext.setGravity(Gravity.TOP | Gravity.RIGHT);
        } else if (AppPref.getAlignement(getActivity()) == FileDataGetter.GRAVITY_LEFT) {
            binding.edittext.setGravity(Gravity.TOP | Gravity.LEFT);
        }
        // Any "x" is stripped before parsing, so "1.5x" becomes a 1.5 line-height multiplier with
        // no added spacing.
        binding.edittext.setLineSpacing(0, (Float.parseFloat(AppPref.getLineSpacing(getActivity()).replace("x", ""))));
        binding.edittext.setTextSize(AppPref.getFontSize(getActivity()));
    }

    /**
     * Drops the file reads still running, which would otherwise fill the views after they are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
    }

    public void setWord() {
        // Counts from the field's current text, so the figures are right after setText as well as
        // after typing.
        long count = FileDataGetter.getTotalWordFromString(binding.edittext.getText().toString());
        long character = FileDataGetter.getTotalCharFromString(binding.edittext.getText().toString());
        binding.count.setText("Word : " + count + " Characters : " + character);
    }
}
