package com.renvera.mod.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextController {

    /**
     * Matches markers such as "a1-", "a12-", "!!!" and " /word".
     */
    private static final String regex = "\\D\\d-|\\D\\d\\d-|!!!|\\s\\/\\w+";

    /**
     * Only these prefixes followed by a space are matched; the space is part of the match.
     */
    private static final String sub_regex = "Mod\\s|Мод\\s|Modèle\\s|\\/виклик\\s|\\/викликати\\s";

    /**
     * Runs the marker pass first, then runs the prefix pass on its output.
     */
    public static String formatText(String input){
        return format(format(input, regex),sub_regex);
    }


    /**
     * Starts each match on a new line, followed by a space and the trimmed text after it. "x
     * a1-foo b2-bar" becomes " x\na1- foo\nb2- bar". With no match the result is a space followed
     * by the trimmed input.
     */
    private static String format(String input, String re){
        StringBuilder builder = new StringBuilder();
        Pattern pattern = Pattern.compile(re,Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(input);
        List<String> list = new ArrayList<String>();
        while (matcher.find()) {
            list.add(matcher.group());
        }
        String[] split = pattern.split(input, -1);
        // The limit -1 keeps trailing empty pieces, so split has one more piece than there are
        // matches: the text before the first match. An empty match is put in front so the indexes
        // line up.
        if (list.size()<split.length) {
            list.add(0,"");
        }
        String separator = "";
        for (int i=0;i<list.size();i++){
            builder.append(separator).append(list.get(i).trim()).append(" ").append(split[i].trim());
            separator= "\n";
        }
        return builder.toString();
    }

}
